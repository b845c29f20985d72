/*
 * Media view filled by MediaInfoBinder; the duration and count label are set to null when absent.
 */
package unnamed;

public interface MediaInfoView {
    void setDescription(String str);

    void setCountLabel(String str);

    void setSource(String str);

    void setThumbnail(byte[] bArr);

    void setDuration(String str);

    void setTitle(String str);

    void setSubtitle(String str);

    void render();
}

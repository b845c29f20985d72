/*
 * Description view contract that DescriptionBinder fills, setting the callback just before it
 * calls render.
 */
package unnamed;

public interface DescriptionView {
    void setData(DiscoveryMetadata data);

    void setCallback(DescriptionLoadCallback callback);

    void setTitle(String str);

    void setTags(AppInfo2[] tags);

    void setSubtitle(String str);

    void render();
}

/*
 * Card view that CardBinder2 fills field by field before calling render.
 */
package unnamed;

public interface CardView2 extends NodeHolder {
    void setData(DiscoveryMetadata data);

    void setCallback(CardLoadCallback callback);

    void setTitle(String str);

    void setTags(AppInfo2[] tags);

    void setSubtitle(String str);

    void render();
}

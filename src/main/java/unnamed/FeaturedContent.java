package unnamed;

import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/** Information for a piece of featured content. */
public final class FeaturedContent {
  /** Item's display title. */
  public final String title;

  /** Item's display description. */
  public final String description;

  /** {@link CardItem}s for each piece of featured content. */
  public final List items;

  /** Icon bytes for item. */
  public final @Nullable byte[] iconBytes;

  /** URL to resolve icon bytes. */
  public final @Nullable String iconUrl;

  /** Branding image bytes for item. */
  public final @Nullable byte[] imageBytes;

  /** Create featured content from proto. */
  public static FeaturedContent fromProto(
      AppInfo info, DiscoveryMetadataCreator metadataProvider) {
    // Contents for which CardItem.create returns null are dropped, so items may be shorter than
    // info.items, or empty.
    List items = new ArrayList();

    for (AppContent content : info.items) {
      CardItem item = CardItem.create(content, metadataProvider);
      if (item != null) {
        items.add(item);
      }
    }

    // A null title or description becomes "", so neither is null. Icon fields stay nullable, and
    // image bytes are null when branding or its bytes are missing.
    return new FeaturedContent(
        info.title != null ? info.title : "",
        info.description != null ? info.description : "",
        items,
        info.iconBytes,
        info.iconUrl,
        info.branding != null && info.branding.bytes != null ? info.branding.bytes : null);
  }

  public FeaturedContent(
      String title,
      String description,
      List items,
      @Nullable byte[] iconBytes,
      @Nullable String iconUrl,
      @Nullable byte[] imageBytes) {
    this.title = title;
    this.description = description;
    this.items = items;
    this.iconBytes = iconBytes;
    this.iconUrl = iconUrl;
    this.imageBytes = imageBytes;
  }
}

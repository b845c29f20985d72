package unnamed;

import android.support.annotation.Nullable;
import android.util.Log;

/** Represents featured content that can be used to create a card view. */
public class CardItem {
  private static final String TAG = CardItem.class.getSimpleName();

  public final AppContent content;
  public final DiscoveryMetadata metadata;
  public final @Nullable PromoCardText textures;

  /** Create a card item from proto data. */
  public static @Nullable CardItem create(
      AppContent proto, DiscoveryMetadataCreator metadataProvider) {
    // Null metadata is logged, and no card is created.
    DiscoveryMetadata discoveryMetadata = metadataProvider.createMetadata(proto);
    if (discoveryMetadata != null) {
      // A blocked package is only dropped for install or update cards. Other actions for it still
      // produce a card.
      if (DebugFlags.blockedPackages.contains(discoveryMetadata.packageName)
          && (discoveryMetadata.isInstallOrUpdate() || discoveryMetadata.needsUpdate)) {
        return null;
      }
      // Open cards require the app to be available.
      if (discoveryMetadata.isOpenAction() && !discoveryMetadata.isAppAvailable) {
        return null;
      }
      return new CardItem(proto, discoveryMetadata);
    }
    Log.e(TAG, "Failed to construct metadata");
    return null;
  }

  private CardItem(AppContent content, DiscoveryMetadata metadata) {
    this.content = content;
    this.metadata = metadata;
    // Cards created from protos never carry textures; only the public constructor supplies them.
    this.textures = null;
  }

  public CardItem(AppContent content, DiscoveryMetadata metadata, PromoCardText textures) {
    this.content = content;
    this.metadata = metadata;
    this.textures = textures;
  }

  /** Returns true if this card item has local textures or a thumbnail in its proto. */
  public final boolean hasLocalTextures() {
    // Either we have textures from magic window or we have thumbnail images included in the proto.
    return textures != null || (content.detail != null && content.detail.thumbnail != null);
  }
}

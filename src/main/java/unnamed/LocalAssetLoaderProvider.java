/*
 * Supplies a new LocalAssetLoader on each get call, resolving the metadata creator from its
 * provider each time.
 */
package unnamed;

import javax.inject.Provider;

public final class LocalAssetLoaderProvider implements Provider {
  private final Provider metadataProviderProvider;

  public LocalAssetLoaderProvider(Provider metadataProviderProvider) {
    this.metadataProviderProvider = metadataProviderProvider;
  }

  @Override
  public final Object get() {
    return new LocalAssetLoader((DiscoveryMetadataCreator) metadataProviderProvider.get());
  }
}

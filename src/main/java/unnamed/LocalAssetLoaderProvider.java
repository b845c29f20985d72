package unnamed;

/**
 * Each get() builds a new loader around the metadata creator from its provider.
 */
public final class LocalAssetLoaderProvider implements Provider2 {
  private final Provider2 metadataProviderProvider;

  public LocalAssetLoaderProvider(Provider2 metadataProviderProvider) {
    this.metadataProviderProvider = metadataProviderProvider;
  }

  @Override
  public final Object get() {
    return new LocalAssetLoader((DiscoveryMetadataCreator) metadataProviderProvider.get());
  }
}

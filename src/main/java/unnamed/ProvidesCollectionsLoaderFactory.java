package unnamed;

public final class ProvidesCollectionsLoaderFactory implements fud {
  private final fud discoveryServiceProvider;
  private final fud rpcFactoryProvider;
  private final fud apiContextProvider;

  public ProvidesCollectionsLoaderFactory(fud discoveryServiceProvider, fud rpcFactoryProvider, fud apiContextProvider) {
    this.discoveryServiceProvider = discoveryServiceProvider;
    this.rpcFactoryProvider = rpcFactoryProvider;
    this.apiContextProvider = apiContextProvider;
  }

  /**
   * All three dependencies are fetched anew on each call, in constructor order, and a new loader
   * is built every time.
   */
  @Override
  public final Object b_() {
    return (CollectionsLoader) Preconditions2.checkNotNull(AppModule.collectionsLoader((DiscoveryService) discoveryServiceProvider.b_(), (CachedRpcFactory) rpcFactoryProvider.b_(), (ApiContext) apiContextProvider.b_()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

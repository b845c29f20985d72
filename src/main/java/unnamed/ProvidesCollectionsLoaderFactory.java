/*
 * Builds a new CollectionsLoader on each get from the discovery service, cache store and config
 * manager providers, in that order. A null loader raises NullPointerException.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidesCollectionsLoaderFactory implements Provider {
  private final Provider discoveryServiceProvider;
  private final Provider rpcFactoryProvider;
  private final Provider apiContextProvider;

  /**
   * The providers are only stored here. Their types are checked by casts inside get, so a
   * mismatched provider fails when first used.
   */
  public ProvidesCollectionsLoaderFactory(Provider discoveryServiceProvider, Provider rpcFactoryProvider, Provider apiContextProvider) {
    this.discoveryServiceProvider = discoveryServiceProvider;
    this.rpcFactoryProvider = rpcFactoryProvider;
    this.apiContextProvider = apiContextProvider;
  }

  @Override
  public final Object get() {
    return (CollectionsLoader) Preconditions.checkNotNull(AppModule.collectionsLoader((DiscoveryService) discoveryServiceProvider.get(), (CacheStore) rpcFactoryProvider.get(), (GConfigManager) apiContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

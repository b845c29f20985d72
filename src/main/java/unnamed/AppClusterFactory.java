/*
 * Provider that creates a new AppCluster on each get(), passing the registry taken from the
 * wrapped provider.
 */
package unnamed;

import javax.inject.Provider;

public final class AppClusterFactory implements Provider {
  private final Provider provider;

  public AppClusterFactory(Provider factory) {
    this.provider = factory;
  }

  @Override
  public final Object get() {
    return new AppCluster((EntityRegistryApi) provider.get());
  }
}

/*
 * Provider that builds a new AppCollection on each get() from the registry supplied by the wrapped
 * provider.
 */
package unnamed;

import javax.inject.Provider;

public final class AppCollectionFactory implements Provider {
  private final Provider provider;

  public AppCollectionFactory(Provider factory) {
    this.provider = factory;
  }

  @Override
  public final Object get() {
    return new AppCollection((EntityRegistryApi) provider.get());
  }
}

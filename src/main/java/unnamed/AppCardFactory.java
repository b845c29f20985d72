/*
 * Provider that builds a new AppCard on every get(), taking the entity registry and the image
 * helper from the two injected providers at that moment.
 */
package unnamed;

import javax.inject.Provider;

public final class AppCardFactory implements Provider {

  private final Provider rootProvider;
  private final Provider presenterProvider;

  public AppCardFactory(
      Provider rootProvider, Provider presenterProvider) {
    this.rootProvider = rootProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public final Object get() {
    return new AppCard((EntityRegistryApi) rootProvider.get(), (ImageLoadHelper) this.presenterProvider.get());
  }
}

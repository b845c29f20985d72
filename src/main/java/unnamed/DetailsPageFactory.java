/*
 * Builds a new DetailsPage on each get call. It passes a fresh context and the presenter provider
 * itself, from which the page draws its three ImageLoadHelper instances.
 */
package unnamed;

import javax.inject.Provider;

public final class DetailsPageFactory implements Provider {
  private final Provider contextFactory;
  private final Provider presenterFactory;

  public DetailsPageFactory(Provider contextFactory,
      Provider presenterFactory) {
    this.contextFactory = contextFactory;
    this.presenterFactory = presenterFactory;
  }

  @Override
  public Object get() {
    return new DetailsPage((EntityRegistryApi) contextFactory.get(), presenterFactory);
  }
}

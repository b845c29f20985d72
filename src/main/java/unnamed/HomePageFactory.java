/*
 * Provider that builds a new HomePage on each get call, from a context taken from the context
 * provider.
 */
package unnamed;

import javax.inject.Provider;

public final class HomePageFactory implements Provider {
  private final Provider contextFactory;

  public HomePageFactory(final Provider contextFactory) {
    this.contextFactory = contextFactory;
  }

  @Override
  public Object get() {
    return new HomePage((EntityRegistryApi) contextFactory.get());
  }
}

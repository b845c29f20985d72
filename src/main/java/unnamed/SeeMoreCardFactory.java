/*
 * Provider that builds a new SeeMoreCard on each get call, from a context taken from the context
 * provider.
 */
package unnamed;

import javax.inject.Provider;

public final class SeeMoreCardFactory implements Provider {
  private final Provider contextFactory;

  public SeeMoreCardFactory(Provider contextFactory) {
    this.contextFactory = contextFactory;
  }

  @Override
  public Object get() {
    return new SeeMoreCard((EntityRegistryApi) contextFactory.get());
  }
}

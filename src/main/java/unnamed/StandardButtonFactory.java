/*
 * Provider that builds a new StandardButton on each get call, from a context taken from the
 * context provider.
 */
package unnamed;

import javax.inject.Provider;

public final class StandardButtonFactory implements Provider {
  private final Provider contextFactory;

  public StandardButtonFactory(Provider contextFactory) {
    this.contextFactory = contextFactory;
  }

  @Override
  public Object get() {
    return new StandardButton((EntityRegistryApi) contextFactory.get());
  }
}

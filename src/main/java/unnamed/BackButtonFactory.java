/*
 * Provider that builds a new BackButton on each get call, from a context taken from the context
 * provider.
 */
package unnamed;

import javax.inject.Provider;

public final class BackButtonFactory implements Provider {
  private final Provider contextFactory;

  public BackButtonFactory(Provider contextFactory) {
    this.contextFactory = contextFactory;
  }

  @Override
  public Object get() {
    return new BackButton((EntityRegistryApi) contextFactory.get());
  }
}

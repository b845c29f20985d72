/*
 * Provider that builds a new DetailView on each get call, from a context taken from the context
 * provider.
 */
package unnamed;

import javax.inject.Provider;

public final class ToolbarFactory implements Provider {
  private final Provider contextFactory;

  public ToolbarFactory(Provider contextFactory) {
    this.contextFactory = contextFactory;
  }

  @Override
  public Object get() {
    return new DetailView((EntityRegistryApi) contextFactory.get());
  }
}

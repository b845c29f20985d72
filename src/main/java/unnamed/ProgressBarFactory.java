/*
 * Provider that builds a new ProgressBarController on each get call, from a context taken from the
 * context provider.
 */
package unnamed;

import javax.inject.Provider;

public final class ProgressBarFactory implements Provider {
  private final Provider contextFactory;

  public ProgressBarFactory(Provider contextFactory) {
    this.contextFactory = contextFactory;
  }

  @Override
  public Object get() {
    return new ProgressBarController((EntityRegistryApi) contextFactory.get());
  }
}

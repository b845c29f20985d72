/*
 * Provider that builds a new OfflineNotice on each get call, from a context taken from the context
 * provider.
 */
package unnamed;

import javax.inject.Provider;

public final class OfflineNoticeFactory implements Provider {
  private final Provider contextFactory;

  public OfflineNoticeFactory(Provider contextFactory) {
    this.contextFactory = contextFactory;
  }

  @Override
  public Object get() {
    return new OfflineNotice((EntityRegistryApi) contextFactory.get());
  }
}

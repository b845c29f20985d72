/*
 * Provider that builds a new TermsOfServicePage on each get call, from a context taken from the
 * context provider.
 */
package unnamed;

import javax.inject.Provider;

public final class TermsOfServicePageFactory implements Provider {
  private final Provider contextFactory;

  public TermsOfServicePageFactory(Provider contextFactory) {
    this.contextFactory = contextFactory;
  }

  @Override
  public Object get() {
    return new TermsOfServicePage((EntityRegistryApi) contextFactory.get());
  }
}

/*
 * Provider that builds a new RetailDemoRestrictions on each get, from the Context supplied by the
 * wrapped provider.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class ContextProviderFactory implements Provider {
  private final Provider provider;

  public ContextProviderFactory(Provider provider) {
  	this.provider = provider;
  }

  @Override
  public final Object get() {
    return new RetailDemoRestrictions((Context) provider.get());
  }
}

package unnamed;

import android.content.Context;

/**
 * Each get() builds a RetailDemoRestrictions from the provided Context.
 */
public final class ContextProviderFactory implements Provider2 {
  private final Provider2 provider;

  public ContextProviderFactory(Provider2 provider) {
  	this.provider = provider;
  }

  @Override
  public final Object get() {
    return new RetailDemoRestrictions((Context) provider.get());
  }
}

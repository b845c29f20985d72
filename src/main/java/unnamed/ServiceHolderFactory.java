/*
 * Provider that builds a new ServiceHolder on each get around the RetailDemoRestrictions from the
 * wrapped provider.
 */
package unnamed;

import javax.inject.Provider;

public final class ServiceHolderFactory implements Provider {
  private final Provider provider;

  public ServiceHolderFactory(Provider provider) {
  	this.provider = provider;
  }

  @Override
  public final Object get() {
    return new ServiceHolder((RetailDemoRestrictions) provider.get());
  }
}

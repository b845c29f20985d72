package unnamed;

/**
 * Each get() wraps the provided RetailDemoRestrictions in a new ServiceHolder.
 */
public final class ServiceHolderFactory implements Provider2 {
  private final Provider2 provider;

  public ServiceHolderFactory(Provider2 provider) {
  	this.provider = provider;
  }

  @Override
  public final Object get() {
    return new ServiceHolder((RetailDemoRestrictions) provider.get());
  }
}

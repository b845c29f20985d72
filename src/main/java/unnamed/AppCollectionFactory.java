package unnamed;

public final class AppCollectionFactory implements Provider2 {
  private final Provider2 provider;

  public AppCollectionFactory(Provider2 factory) {
    this.provider = factory;
  }

  @Override
  public final Object provide() {
    // Each call builds a new AppCollection from the resolved registry.
    return new AppCollection((EntityRegistryApi) provider.provide());
  }
}

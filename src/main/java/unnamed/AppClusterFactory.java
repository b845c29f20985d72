package unnamed;

public final class AppClusterFactory implements Provider2 {
  private final Provider2 provider;

  public AppClusterFactory(Provider2 factory) {
    this.provider = factory;
  }

  @Override
  public final Object provide() {
    // Each call builds a new AppCluster from the resolved registry.
    return new AppCluster((EntityRegistryApi) provider.provide());
  }
}

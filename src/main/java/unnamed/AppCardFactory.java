package unnamed;

public final class AppCardFactory implements Provider2 {

  private final Provider2 rootProvider;
  private final Provider2 presenterProvider;

  public AppCardFactory(
      Provider2 rootProvider, Provider2 presenterProvider) {
    this.rootProvider = rootProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each call builds a new AppCard, which fetches its entities from the registry right away.
   */
  @Override
  public final Object provide() {
    return new AppCard((EntityRegistryApi) rootProvider.provide(), (ImageLoadHelper) this.presenterProvider.provide());
  }
}

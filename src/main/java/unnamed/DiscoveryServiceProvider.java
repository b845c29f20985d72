package unnamed;

public final class DiscoveryServiceProvider implements Provider2 {
  private final AppComponent2 component;

  public DiscoveryServiceProvider(AppComponent2 component) {
    this.component = component;
  }

  /**
   * Returns the module's discoveryService after the same non-null check used by the providers
   * here.
   */
  @Override
  public final Object get() {
    DiscoveryService discoveryService = component.discoveryService;
    return Preconditions2.checkNotNull(discoveryService, "Cannot return null from a non-@Nullable @Provides method");
  }
}

package unnamed;

public final class ConnectionModuleProvider implements Provider2 {
  private final ServiceModule module;

  public ConnectionModuleProvider(ServiceModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    ServiceModule module = this.module;
    // Each get returns a new ConnectionModule, and with it a new ConnectionImpl.
    return (ConnectionModule) Preconditions2.checkNotNull(new ConnectionModule(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

package unnamed;

public final class PackageLauncherFactory implements Provider2 {
  private final AppModule2 module;

  public PackageLauncherFactory(AppModule2 buildClient) {
    this.module = buildClient;
  }

  @Override
  public final Object provide() {
    // Hands out the module's packageMonitor field; each call returns that same field value.
    return Preconditions2.checkNotNull(module.packageMonitor, "Cannot return null from a non-@Nullable @Provides method");
  }
}

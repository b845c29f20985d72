package unnamed;

public final class ReportConfigFactoryProvider implements Provider2 {
  private final ServiceModule module;

  public ReportConfigFactoryProvider(ServiceModule module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    ServiceModule module = this.module;
    // Each get returns a new ReportConfigFactory instance.
    return (ReportConfigFactory) Preconditions2.checkNotNull(new ReportConfigFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

package unnamed;

public final class PackageInfoHelperProvider implements Provider2 {
  private final AppComponent2 component;

  public PackageInfoHelperProvider(AppComponent2 component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Returns the module's existing packageInfoHelper after the non-null check; nothing new is
    // created.
    PackageInfoHelper packageInfoHelper = component.packageInfoHelper;
    return Preconditions2.checkNotNull(packageInfoHelper, "Cannot return null from a non-@Nullable @Provides method");
  }
}

package unnamed;

public final class ProvideNavigationProviderFactory implements fud {
  static {
    new ProvideNavigationProviderFactory();
  }

  @Override
  public final Object b_() {
    return provide();
  }

  /**
   * Every call returns a new NavigationItems; no instance is shared.
   */
  public static NavigationProvider provide() {
    return (NavigationProvider) Preconditions2.checkNotNull(AppModule.navigationProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

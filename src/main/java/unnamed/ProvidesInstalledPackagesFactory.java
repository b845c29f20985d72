package unnamed;

public final class ProvidesInstalledPackagesFactory implements fud {
  private final fud delegate;

  public ProvidesInstalledPackagesFactory(fud delegate) {
    this.delegate = delegate;
  }

  /**
   * Fetches the delegate's value on every call and passes it through AppModule.identity unchanged.
   */
  @Override
  public final Object b_() {
    return (InstalledPackagesProvider) Preconditions2.checkNotNull(AppModule.identity((InstalledPackagesProvider) delegate.b_()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

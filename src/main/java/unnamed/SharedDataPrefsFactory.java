package unnamed;

public final class SharedDataPrefsFactory implements Provider2 {
  private final AppModule2 module;

  public SharedDataPrefsFactory(AppModule2 buildClient) {
    this.module = buildClient;
  }

  @Override
  public final Object provide() {
    return provideSharedDataPrefs(module);
  }

  /**
   * The SharedDataPrefs value is the module's navigator field, read on each call.
   */
  public static SharedDataPrefs provideSharedDataPrefs(AppModule2 buildClient) {
    return Preconditions2.checkNotNull(buildClient.navigator, "Cannot return null from a non-@Nullable @Provides method");
  }
}

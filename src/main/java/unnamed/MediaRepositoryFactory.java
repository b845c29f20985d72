package unnamed;

/** Creates a {@link MediaRepository}. */
public final class MediaRepositoryFactory implements Provider2 {

  private final Provider2 apiClientProvider;
  private final Provider2 settingsProvider;
  private final Provider2 cacheProvider;
  private final Provider2 timerProvider;
  private final Provider2 configProvider;

  public MediaRepositoryFactory(
      Provider2 apiClientProvider,
      Provider2 settingsProvider,
      Provider2 cacheProvider,
      Provider2 timerProvider,
      Provider2 configProvider) {
    this.apiClientProvider = apiClientProvider;
    this.settingsProvider = settingsProvider;
    this.cacheProvider = cacheProvider;
    this.timerProvider = timerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    // Each call builds a new repository and queries all five providers again. The casts decide the
    // required types, and argument order must match the MediaRepository constructor.
    return new MediaRepository(
        (ApiClient2) apiClientProvider.get(),
        (Settings2) settingsProvider.get(),
        (MediaCache) cacheProvider.get(),
        (ContextHelper) timerProvider.get(),
        (BindingRegistry) configProvider.get());
  }

}

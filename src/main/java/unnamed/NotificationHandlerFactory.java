package unnamed;

public final class NotificationHandlerFactory implements Provider2 {
  private final Provider2 notificationHelperProvider;
  private final Provider2 accountStoreProvider;
  private final Provider2 urlValidatorProvider;
  private final Provider2 eventLoggerFactoryProvider;
  private final Provider2 preferencesProvider;
  private final Provider2 daydreamStateProvider;

  /**
   * Providers are only stored here; nothing is resolved until get().
   */
  public NotificationHandlerFactory(Provider2 notificationHelperProvider,
                                    Provider2 accountStoreProvider,
                                    Provider2 urlValidatorProvider,
                                    Provider2 eventLoggerFactoryProvider,
                                    Provider2 preferencesProvider,
                                    Provider2 daydreamStateProvider) {
    this.notificationHelperProvider = notificationHelperProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.urlValidatorProvider = urlValidatorProvider;
    this.eventLoggerFactoryProvider = eventLoggerFactoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.daydreamStateProvider = daydreamStateProvider;
  }

  /**
   * Builds a new handler on every call, so handlers share only what the providers share. Each
   * provider must yield the type it is cast to, or get() throws ClassCastException.
   */
  @Override
  public final Object get() {
    return new NotificationHandler((NotificationHelper) this.notificationHelperProvider.get(),
            (ExperimentSource) this.accountStoreProvider.get(),
            (DaydreamIntentFactory) this.urlValidatorProvider.get(),
            (AccountClientFactory) this.eventLoggerFactoryProvider.get(),
            (SharedDataPrefs) this.preferencesProvider.get(),
            (DaydreamLauncher2) this.daydreamStateProvider.get());
  }
}

/*
 * Builds a new NotificationHandler on each get() call from six providers, passed in the order the
 * handler's constructor declares them: NotificationHelper, GConfigManager, DaydreamIntentFactory,
 * AccountClientFactory, AccountProvider and DaydreamLauncher2.
 */
package unnamed;

import javax.inject.Provider;

public final class NotificationHandlerFactory implements Provider {
  private final Provider notificationHelperProvider;
  private final Provider accountStoreProvider;
  private final Provider urlValidatorProvider;
  private final Provider eventLoggerFactoryProvider;
  private final Provider preferencesProvider;
  private final Provider daydreamStateProvider;

  public NotificationHandlerFactory(Provider notificationHelperProvider,
                                    Provider accountStoreProvider,
                                    Provider urlValidatorProvider,
                                    Provider eventLoggerFactoryProvider,
                                    Provider preferencesProvider,
                                    Provider daydreamStateProvider) {
    this.notificationHelperProvider = notificationHelperProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.urlValidatorProvider = urlValidatorProvider;
    this.eventLoggerFactoryProvider = eventLoggerFactoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.daydreamStateProvider = daydreamStateProvider;
  }

  @Override
  public final Object get() {
    // The providers are untyped, so one wired to the wrong type fails with ClassCastException here
    // rather than at construction; every provider is asked for a value on each call.
    return new NotificationHandler((NotificationHelper) this.notificationHelperProvider.get(),
            (GConfigManager) this.accountStoreProvider.get(),
            (DaydreamIntentFactory) this.urlValidatorProvider.get(),
            (AccountClientFactory) this.eventLoggerFactoryProvider.get(),
            (AccountProvider) this.preferencesProvider.get(),
            (DaydreamLauncher2) this.daydreamStateProvider.get());
  }
}

/*
 * Builds a FetchLatestThreadsCallback from five raw providers and asks each one for a value on
 * every get; whether instances are shared between callbacks depends on those providers.
 */
package unnamed;

import javax.inject.Provider;

/** Each get builds a new FetchLatestThreadsCallback. */
public final class FetchLatestThreadsCallbackFactory implements Provider {
  private final Provider syncControllerProvider;
  private final Provider accountStoreProvider;
  private final Provider helperProvider;
  private final Provider notifierProvider;
  private final Provider eventLoggerProvider;

  public FetchLatestThreadsCallbackFactory(
      Provider syncControllerProvider,
      Provider accountStoreProvider,
      Provider helperProvider,
      Provider notifierProvider,
      Provider eventLoggerProvider) {
    this.syncControllerProvider = syncControllerProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.helperProvider = helperProvider;
    this.notifierProvider = notifierProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public final Object get() {
    // Each provider's result is cast to its field type, so a provider of the wrong type fails here
    // with ClassCastException; the providers are asked in constructor order.
    return new FetchLatestThreadsCallback(
        (SyncController) syncControllerProvider.get(),
        (ChannelStore) accountStoreProvider.get(),
        (Helper) helperProvider.get(),
        (ApiClient2) notifierProvider.get(),
        (MediaCache) eventLoggerProvider.get());
  }
}

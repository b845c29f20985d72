/*
 * Builds a FetchUpdatedThreadsCallback from three raw providers, asking each for a value on every
 * get, so whether two calls share dependencies depends on the providers.
 */
package unnamed;

import javax.inject.Provider;

/** Each get builds a new FetchUpdatedThreadsCallback. */
public final class FetchUpdatedThreadsCallbackFactory implements Provider {
  private final Provider syncControllerProvider;
  private final Provider accountStoreProvider;
  private final Provider eventLoggerProvider;

  public FetchUpdatedThreadsCallbackFactory(
      Provider syncControllerProvider,
      Provider accountStoreProvider,
      Provider eventLoggerProvider) {
    this.syncControllerProvider = syncControllerProvider;
    this.accountStoreProvider = accountStoreProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public final Object get() {
    // A provider that returns the wrong type fails the cast with ClassCastException at this call.
    return new FetchUpdatedThreadsCallback(
        (SyncController) syncControllerProvider.get(),
        (ChannelStore) accountStoreProvider.get(),
        (MediaCache) eventLoggerProvider.get());
  }
}

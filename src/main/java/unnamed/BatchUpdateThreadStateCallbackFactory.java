/*
 * Provider that assembles a callback from three other providers, asking each of them for its
 * dependency again on every call.
 */
package unnamed;

import javax.inject.Provider;

/** Each get builds a new BatchUpdateThreadStateCallback. */
public final class BatchUpdateThreadStateCallbackFactory implements Provider {
  private final Provider accountStoreProvider;
  private final Provider notifierProvider;
  private final Provider eventLoggerProvider;

  public BatchUpdateThreadStateCallbackFactory(
      Provider accountStoreProvider,
      Provider notifierProvider,
      Provider eventLoggerProvider) {
    this.accountStoreProvider = accountStoreProvider;
    this.notifierProvider = notifierProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public final Object get() {
    // The providers are called in constructor order and each result is cast, so a provider of the
    // wrong type fails here with ClassCastException rather than at construction.
    return new BatchUpdateThreadStateCallback(
        (ChannelStore) accountStoreProvider.get(),
        (ApiClient2) notifierProvider.get(),
        (MediaCache) eventLoggerProvider.get());
  }
}

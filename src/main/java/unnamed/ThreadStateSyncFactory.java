/*
 * Supplies a new ThreadStateSync per get from the upstream-adapter and account-store providers,
 * each asked once per call.
 */
package unnamed;

import javax.inject.Provider;

/** Each get builds a new ThreadStateSync. */
public final class ThreadStateSyncFactory implements Provider {
  private final Provider upstreamAdapterProvider;
  private final Provider accountStoreProvider;

  public ThreadStateSyncFactory(Provider upstreamAdapterProvider, Provider accountStoreProvider) {
    this.upstreamAdapterProvider = upstreamAdapterProvider;
    this.accountStoreProvider = accountStoreProvider;
  }

  /**
   * Static shorthand for the constructor, with the same argument order.
   */
  public static ThreadStateSyncFactory create(
      Provider upstreamAdapterProvider,
      Provider accountStoreProvider) {
    return new ThreadStateSyncFactory(upstreamAdapterProvider, accountStoreProvider);
  }

  @Override
  public final Object get() {
    // The adapter provider is asked before the account store; a result of the wrong type fails
    // with ClassCastException.
    return new ThreadStateSync(
        (ChimeUpstreamAdapter) upstreamAdapterProvider.get(),
        (ChannelStore) accountStoreProvider.get());
  }
}

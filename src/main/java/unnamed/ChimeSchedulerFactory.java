/*
 * A Provider that asks its three providers on each get and wraps their values, cast to
 * ChannelStore, ThreadStore and ApiClient2, in a new ChimeAccountData.
 */
package unnamed;

import javax.inject.Provider;

/** Each get builds a new ChimeAccountData. */
public final class ChimeSchedulerFactory implements Provider {
  private final Provider accountStoreProvider;
  private final Provider threadStoreProvider;
  private final Provider notifierProvider;

  public ChimeSchedulerFactory(
      Provider accountStoreProvider,
      Provider threadStoreProvider,
      Provider notifierProvider) {
    this.accountStoreProvider = accountStoreProvider;
    this.threadStoreProvider = threadStoreProvider;
    this.notifierProvider = notifierProvider;
  }

  @Override
  public final Object get() {
    // No instance is kept, so every get returns a distinct ChimeAccountData.
    return new ChimeAccountData(
        (ChannelStore) accountStoreProvider.get(),
        (ThreadStore) threadStoreProvider.get(),
        (ApiClient2) notifierProvider.get());
  }
}

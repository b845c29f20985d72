/*
 * Asks both providers again on every get, so whether the store and data are shared depends on
 * those providers. A provider yielding another type fails its cast with ClassCastException.
 */
package unnamed;

import javax.inject.Provider;

/** Each get builds a new AccountCleanup. */
public final class AccountCleanupFactory implements Provider {
  private final Provider accountStoreProvider;
  private final Provider accountDataProvider;

  public AccountCleanupFactory(Provider accountStoreProvider, Provider accountDataProvider) {
    this.accountStoreProvider = accountStoreProvider;
    this.accountDataProvider = accountDataProvider;
  }

  @Override
  public final Object get() {
    return new AccountCleanup(
        (ChannelStore) accountStoreProvider.get(), (ChimeAccountData) accountDataProvider.get());
  }
}

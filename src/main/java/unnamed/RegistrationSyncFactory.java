/*
 * Builds RegistrationSync by constructor injection, reading the account store, account data and
 * thread delegate providers in constructor order on every get.
 */
package unnamed;

import javax.inject.Provider;

/** Each get builds a new RegistrationSync. */
public final class RegistrationSyncFactory implements Provider {
  private final Provider accountStoreProvider;
  private final Provider accountDataProvider;
  private final Provider threadDelegateProvider;

  public RegistrationSyncFactory(
      Provider accountStoreProvider,
      Provider accountDataProvider,
      Provider threadDelegateProvider) {
    this.accountStoreProvider = accountStoreProvider;
    this.accountDataProvider = accountDataProvider;
    this.threadDelegateProvider = threadDelegateProvider;
  }

  @Override
  public final Object get() {
    // Unlike the RPC factories, nothing is injected after construction, so the returned object is
    // complete as soon as the constructor finishes.
    return new RegistrationSync(
        (ChannelStore) accountStoreProvider.get(),
        (ChimeAccountData) accountDataProvider.get(),
        (ThreadDelegate) threadDelegateProvider.get());
  }
}

/*
 * Supplies a fresh RegistrationStateStore per get, asking the account-store provider each time and
 * casting its result to ChannelStore.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Each get builds a new RegistrationStateStore over the account store. The client provider is
 * kept but not asked: the store needs no client.
 */
public final class TargetStoreFactory implements Provider {
  private final Provider accountStoreProvider;
  private final Provider clientProvider;

  public TargetStoreFactory(Provider accountStoreProvider, Provider clientProvider) {
    this.accountStoreProvider = accountStoreProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public final Object get() {
    // A provider returning anything other than a ChannelStore fails here with ClassCastException.
    return new RegistrationStateStore((ChannelStore) accountStoreProvider.get());
  }
}

/*
 * A Provider that asks accountStoreProvider on each get and wraps the result in a fresh
 * RegistrationStateStore, keeping no instance between calls.
 */
package unnamed;

import javax.inject.Provider;

/** Each get builds a new RegistrationStateStore over the account store. */
public final class ChimeHelperFactory implements Provider {
  private final Provider accountStoreProvider;

  public ChimeHelperFactory(Provider accountStoreProvider) {
    this.accountStoreProvider = accountStoreProvider;
  }

  @Override
  public final Object get() {
    return new RegistrationStateStore((ChannelStore) accountStoreProvider.get());
  }
}

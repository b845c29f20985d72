/*
 * Updates single fields of stored accounts by reading the account, rebuilding it and putting it
 * back. Every method is synchronized on this object, so two updates made through it cannot
 * interleave and lose each other's change.
 */
package unnamed;

/**
 * Writes the outcome of a registration or unregistration into the account store. An account the
 * store does not hold is left alone.
 */
public class RegistrationStateStore {
  private final ChannelStore accountStore;

  public RegistrationStateStore(ChannelStore accountStore) {
    this.accountStore = accountStore;
  }

  public synchronized void setStatus(String accountName, RegistrationStatus status) {
    ChimeAccount account = accountStore.getAccount(accountName);
    if (account != null) {
      // Only the status changes; toBuilder carries every other field over.
      accountStore.putAccount(account.toBuilder().setRegistrationStatus(status).build());
    }
  }

  public synchronized void setRequestHash(String accountName, int requestHash) {
    ChimeAccount account = accountStore.getAccount(accountName);
    if (account != null) {
      accountStore.putAccount(
          account.toBuilder().setLastRegistrationRequestHash(requestHash).build());
    }
  }

  public synchronized void setRegistrationId(String accountName, String registrationId) {
    // Unlike the other setters, this one does no lookup here and passes the call straight to the
    // account store.
    accountStore.setRegistrationId(accountName, registrationId);
  }
}

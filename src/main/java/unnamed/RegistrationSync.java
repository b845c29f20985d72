/*
 * Its three public final fields are fixed at construction. Callers read them directly, and null
 * arguments are stored as given.
 */
package unnamed;

/** Built by RegistrationSyncFactory; it only holds what it is built with. */
public final class RegistrationSync {
  public final ChannelStore accountStore;

  public final ChimeAccountData accountData;

  public final ThreadDelegate threadDelegate;

  public RegistrationSync(
      ChannelStore accountStore,
      ChimeAccountData accountData,
      ThreadDelegate threadDelegate) {
    this.accountStore = accountStore;
    this.accountData = accountData;
    this.threadDelegate = threadDelegate;
  }
}

/*
 * Its two final fields are set only in the constructor, and since nothing is checked, either may
 * be null.
 */
package unnamed;

/** Built by AccountCleanupFactory; it only holds what it is built with. */
public final class AccountCleanup {
  public final ChannelStore accountStore;

  public final ChimeAccountData accountData;

  public AccountCleanup(ChannelStore accountStore, ChimeAccountData accountData) {
    this.accountStore = accountStore;
    this.accountData = accountData;
  }
}

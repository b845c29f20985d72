/*
 * Three final public references, each set once by the constructor; the class does nothing else
 * with them.
 */
package unnamed;

/**
 * The account store, thread store and tray notifier, as RegistrationSync and AccountCleanup are
 * built with them.
 */
public final class ChimeAccountData {
  public final ChannelStore accountStore;

  public final ThreadStore threadStore;

  public final ApiClient2 notifier;

  public ChimeAccountData(ChannelStore accountStore, ThreadStore threadStore, ApiClient2 notifier) {
    this.accountStore = accountStore;
    this.threadStore = threadStore;
    this.notifier = notifier;
  }
}

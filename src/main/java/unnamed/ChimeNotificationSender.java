package unnamed;

import java.util.List;

/**
 * Uses a {@link ApiClient2} to display and clear notifications
 * for all accounts registered to Chime.
 */
public class ChimeNotificationSender {
  public final ApiClient2 notifier;
  public final Helper threadRepository;
  public final ChannelStore accountStore;

  /**
   * Displays the given threads for the given account.
   */
  public void sendThreadNotifications(ChimeAccount account, List<ThreadModel> chimeThreadList) {
    // Always uses PageState.DEFAULT.
    notifier.showNotifications(
        account,
        chimeThreadList,
        PageState.DEFAULT);
  }

  /**
   * Dismisses displayed notifications for all registered accounts.
   */
  public void clearNotifications() {
    // Clears each stored account first, then the notifications that have no account, by passing
    // null.
    for (ChimeAccount account : (List<ChimeAccount>) accountStore.getAccounts()) {
      notifier.clearNotifications(account, PageState.DEFAULT);
    }
    // Also clears notifications that have no account.
    notifier.clearNotifications(null, PageState.DEFAULT);
  }

  /**
   * Displays every saved notification again.
   */
  public void resendNotifications(Timeout timeoutFilter) {
    // Shows the threads for each stored account first, then the threads stored under a null
    // account name, each with both flags true.
    for (ChimeAccount account : (List<ChimeAccount>) accountStore.getAccounts()) {
      String accountName = account.getAccountName();

      for (ThreadModel chimeThread
          : (List<ThreadModel>) threadRepository.getThreads(accountName)) {
        notifier.showThread(account, chimeThread, true, true, timeoutFilter);
      }
    }

    // Also shows threads that have no account.
    for (ThreadModel chimeThread : (List<ThreadModel>) threadRepository.getThreads((String) null)) {
      notifier.showThread(null, chimeThread, true, true, timeoutFilter);
    }
  }

  public ChimeNotificationSender(ApiClient2 notifier, Helper threadRepository, ChannelStore accountStore) {
    this.notifier = notifier;
    this.threadRepository = threadRepository;
    this.accountStore = accountStore;
  }
}

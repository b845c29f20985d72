package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Re-sends the Chime thread notifications of an account, including the threads without an
 * account that are addressed to its obfuscated Gaia ID.
 */
public final class NotificationAccountSyncer implements Runnable {
  private final String accountName;
  private final Context context;
  private final Helper notificationStore;
  private final ChimeNotificationSender notificationSender;

  public
  NotificationAccountSyncer(String accountName,
                            Context context,
                            Helper notificationStore,
                            ChimeNotificationSender notificationSender) {
    this.accountName = accountName;
    this.context = context;
    this.notificationStore = notificationStore;
    this.notificationSender = notificationSender;
  }
  @Override
  public final void run() {
    String obfuscatedGaiaId;
    try {
      obfuscatedGaiaId = GoogleAccounts.getAccountId(context, accountName);
    } catch (AccountIdException | IOException e) {
      Log.e(NotificationRegistrar.TAG,
          "Failed to get the account ID for a signed in Google account.", e);
      // Without the ID neither pass can run, so nothing is sent.
      return;
    }
    ArrayList threadIds = new ArrayList();
    ChimeAccount chimeAccount = ChimeAccount.builder()
        .setAccountName(accountName)
        .setObfuscatedGaiaId(obfuscatedGaiaId).build();

    for (ThreadModel thread : (List<ThreadModel>) notificationStore.getThreads(accountName)) {
      threadIds.add(thread.getId());
    }

    if (!threadIds.isEmpty()) {
      notificationSender.sendThreadNotifications(chimeAccount, threadIds);
    }

    ArrayList matchingAccountThreadIds = new ArrayList();

    for (ThreadModel thread : (List<ThreadModel>) notificationStore.getThreads((String) null)) {
      // TextUtils.equals tolerates a null user ID, which getUserId returns when the payload is
      // missing or cannot be parsed.
      if (TextUtils.equals(obfuscatedGaiaId, NotificationHelper.getUserId(thread))) {
        matchingAccountThreadIds.add(thread.getId());
      }
    }

    if (!matchingAccountThreadIds.isEmpty()) {
      notificationSender.sendThreadNotifications(null, matchingAccountThreadIds);
    }
  }

}

/*
 * Adds action buttons to a notification for a thread. Each button opens ActionButtonActivity
 * through a PendingIntent whose extras carry the action URL, the notification URL, account
 * details, the thread id and the server logging cookie. addNotificationExtras leaves the builder
 * unchanged, and filterActions only passes the list through DiagnosticLogger.wrapList. With no
 * account, the account name and user id are read from the thread through NotificationHelper, and
 * the account name is also shown as the subtext.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.google.android.apps.vr.home.notifications.ActionButtonActivity;

import java.util.List;
import java.util.Objects;

public class NotificationActionBuilder {
   public final Context context;
   public final DaydreamIntentFactory actionUrlProvider;
   public final NotificationHelper notificationHelper;

   public NotificationActionBuilder(Context context, DaydreamIntentFactory actionUrlProvider, NotificationHelper notificationHelper) {
      this.context = context;
      this.actionUrlProvider = actionUrlProvider;
      this.notificationHelper = notificationHelper;
   }

   public void addNotificationExtras(ChimeAccount account, List threads, NotificationCompat.Builder builder) {
   }

   public List filterActions(ChimeAccount account, ThreadModel thread, List actions) {
      return DiagnosticLogger.wrapList(actions);
   }

   public void addActionButtons(ChimeAccount account, ThreadModel thread, NotificationCompat.Builder builder) {
      Notification3 notification = thread.getAccount();
      // Buttons are added only when hasSound is true. Otherwise only the subtext step below can
      // change the builder.
      if (notification.hasSound()) {
         Sound optionList = notification.getSound();
         String threadId = thread.getId();
         String notificationKey = NotificationHelper.buildNotificationKey(account, threadId);
         String chimeAccountName;
         if (account == null) {
            chimeAccountName = null;
         } else {
            chimeAccountName = account.getAccountName();
         }

         String gaiaId;
         if (account == null) {
            gaiaId = NotificationHelper.getUserId(thread);
         } else {
            gaiaId = account.getObfuscatedGaiaId();
         }

         String notificationUrl = notification.getSubtitle();
         String loggingAccountName;
         if (account != null) {
            loggingAccountName = account.getAccountName();
         } else {
            loggingAccountName = this.notificationHelper.getAccountName(thread);
         }

         byte[] cookie = NotificationHelper.getCookie(thread);
         for (Options option : (List<Options>) optionList.getOptions()) {
            // Only options with an empty hint become buttons. Each button has icon 0, the option's
            // name as its title, and the option's description as its action URL.
            if (TextUtils.isEmpty(option.getHint())) {
               builder.addAction(
                  0,
                  option.getName(),
                  this.createActionIntent(
                     option.getDescription(), notificationUrl, loggingAccountName, cookie, threadId, notificationKey, chimeAccountName, gaiaId
                  )
               );
            }
         }
      }

      // This runs even when no buttons were added.
      if (account == null) {
         builder.setSubText(this.notificationHelper.getAccountName(thread));
      }
   }

   public PendingIntent createActionIntent(
      String actionUrl,
      String notificationUrl,
      String loggingAccountName,
      byte[] serverLogsCookie,
      String threadId,
      String notificationKey,
      String chimeAccountName,
      String gaiaId
   ) {
      Intent intent = new Intent(this.context, ActionButtonActivity.class);
      // The request code comes from the action URL and the notification key, so the same URL on
      // the same notification always gives the same code and data URI.
      int requestCode = Objects.hash(actionUrl, notificationKey);
      // A capacity of 11 holds any int written in decimal, including a minus sign.
      StringBuilder fragment = new StringBuilder(11);
      fragment.append(requestCode);
      // A unique data URI keeps the pending intents of different buttons apart.
      intent.setData(Uri.fromParts("", "", fragment.toString()));
      // The inner PendingIntent comes from the URL provider. The outer intent carries it for the
      // activity to use.
      intent.putExtra("ACTION_BUTTON_PENDING_INTENT_EXTRA", this.actionUrlProvider.createPendingIntent(actionUrl, loggingAccountName));
      intent.putExtra("ACTION_BUTTON_URL_EXTRA", actionUrl);
      intent.putExtra("NOTIFICATION_URL_EXTRA", notificationUrl);
      intent.putExtra("LOGGING_ACCOUNT_NAME_EXTRA", loggingAccountName);
      intent.putExtra("SERVER_LOGS_COOKIE_EXTRA", serverLogsCookie);
      intent.putExtra("THREAD_ID_EXTRA", threadId);
      intent.putExtra("CHIME_ACCOUNT_NAME_EXTRA", chimeAccountName);
      intent.putExtra("CHIME_ACCOUNT_GAIA_EXTRA", gaiaId);
      intent.addFlags(268435456);
      return PendingIntent.getActivity(this.context, requestCode, intent, 0);
   }
}

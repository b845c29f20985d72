/*
 * Posts each thread as a tray notification under a tag built from the account and the thread id,
 * and records the thread in a map by account name and tag. A thread can then be looked up later,
 * and an account's notifications cancelled together. The three methods that touch the map are
 * synchronized on this client.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows Chime threads as system tray notifications, styled by the config's system tray settings,
 * and clears them again per account. A shown notification's tap opens the config's clicked
 * activity and its removal reaches the config's removed receiver, each with the account name and
 * the notification's tag; the event handler is told of each thread shown.
 */
public class ApiClient2 {
  /**
   * Extra keys for the account name and tag that both pending intents carry; these two values form
   * the key pair that getShownThread looks up.
   */
  public static final String EXTRA_ACCOUNT_NAME = "chime.account_name";
  public static final String EXTRA_TAG = "chime.tag";

  private final Context context;
  private final ChimeConfig config;
  private final NotificationActionBuilder actionBuilder;
  public final ChimeEventHandler eventHandler;
  /**
   * The threads of the notifications shown, by tag, by account name; the null key holds those
   * with no account.
   */
  private final Map<String, Map<String, ThreadModel>> shown = new HashMap<>();

  public ApiClient2(Context context, ChimeConfig config, NotificationActionBuilder actionBuilder,
      ChimeEventHandler eventHandler) {
    this.context = context;
    this.config = config;
    this.actionBuilder = actionBuilder;
    this.eventHandler = eventHandler;
  }

  /** Shows each thread for the account, alerting as configured. */
  public void showNotifications(ChimeAccount account, List threads, int pageState) {
    // Each thread gets its own alerting notification with no timeout, and a tag that is already
    // shown is replaced.
    for (ThreadModel thread : (List<ThreadModel>) threads) {
      showThread(account, thread, false, false, null);
    }
  }

  /**
   * Shows one thread. A silent thread makes no sound, vibration or light; an update replaces the
   * shown notification without alerting again. Nothing is shown once the timeout has run out.
   */
  public synchronized void showThread(ChimeAccount account, ThreadModel thread, boolean silent,
      boolean update, Timeout timeout) {
    // A null or unlimited timeout never blocks; only a limited one with 0 ms left skips the
    // thread, leaving nothing posted or recorded.
    if (timeout != null && !timeout.isUnlimited() && timeout.getRemainingMillis() == 0) {
      return;
    }
    SystemTrayConfig trayConfig = config.getSystemTrayNotificationConfig();
    Notification3 content = thread.getAccount();
    // Only-alert-once is set only for updates, so a replacement under the same tag stays quiet;
    // auto-cancel removes the notification when it is tapped.
    NotificationCompat.Builder builder =
        new NotificationCompat.Builder(context, trayConfig.getDefaultChannelId())
            .setSmallIcon(trayConfig.getIconResourceId())
            .setContentTitle(content.getTitle())
            .setContentText(content.getBody())
            .setOnlyAlertOnce(update)
            .setAutoCancel(true);
    if (content.hasSubtitle()) {
      builder.setSubText(content.getSubtitle());
    }
    if (trayConfig.getColorResourceId() != null) {
      builder.setColor(context.getResources().getColor(trayConfig.getColorResourceId()));
    }
    // Silent threads leave the defaults untouched; otherwise each enabled flag is ORed in, so
    // sound and lights alone give DEFAULT_SOUND | DEFAULT_LIGHTS, and nothing enabled gives 0.
    if (!silent) {
      int defaults = 0;
      if (trayConfig.isSoundEnabled()) {
        defaults |= NotificationCompat.DEFAULT_SOUND;
      }
      if (trayConfig.isVibrationEnabled()) {
        defaults |= NotificationCompat.DEFAULT_VIBRATE;
      }
      if (trayConfig.isLightsEnabled()) {
        defaults |= NotificationCompat.DEFAULT_LIGHTS;
      }
      builder.setDefaults(defaults);
    }
    actionBuilder.addActionButtons(account, thread, builder);
    // This one string is the notification tag, the request code of both pending intents (through
    // its hash), an intent extra and the map key, so all four stay in step only while they come
    // from it.
    String tag = NotificationHelper.buildNotificationKey(account, thread.getId());
    String accountName = account == null ? null : account.getAccountName();
    Intent event = new Intent().putExtra(EXTRA_ACCOUNT_NAME, accountName).putExtra(EXTRA_TAG, tag);
    // Each pending intent copies the shared extras; FLAG_UPDATE_CURRENT makes a repeat show for
    // the same tag refresh those extras.
    builder.setContentIntent(PendingIntent.getActivity(context, tag.hashCode(),
        new Intent(event).setClassName(context, trayConfig.getNotificationClickedActivity()),
        PendingIntent.FLAG_UPDATE_CURRENT));
    builder.setDeleteIntent(PendingIntent.getBroadcast(context, tag.hashCode(),
        new Intent(event).setClassName(context, trayConfig.getNotificationRemovedReceiver()),
        PendingIntent.FLAG_UPDATE_CURRENT));
    Notification notification = builder.build();
    // Id 0 for every notification leaves the tag alone to tell them apart, which is why cancel
    // also uses (tag, 0).
    NotificationManagerCompat.from(context).notify(tag, 0, notification);
    // The inner map is created for the first thread under an account name, the null name included,
    // since HashMap accepts a null key.
    Map<String, ThreadModel> threads = shown.get(accountName);
    if (threads == null) {
      threads = new HashMap<>();
      shown.put(accountName, threads);
    }
    threads.put(tag, thread);
    eventHandler.onDisplayed(account, Collections.singletonList(thread), notification);
  }

  /** Removes the notifications shown for the account; a null account means those with none. */
  public synchronized void clearNotifications(ChimeAccount account, int pageState) {
    // The whole entry is removed first, so a later show starts a fresh map; only tags recorded by
    // this client are cancelled.
    Map<String, ThreadModel> threads =
        shown.remove(account == null ? null : account.getAccountName());
    if (threads != null) {
      NotificationManagerCompat manager = NotificationManagerCompat.from(context);
      for (String tag : threads.keySet()) {
        manager.cancel(tag, 0);
      }
    }
  }

  /** The thread of the notification shown for the account under the tag, or null if none is. */
  public synchronized ThreadModel getShownThread(String accountName, String tag) {
    Map<String, ThreadModel> threads = shown.get(accountName);
    return threads == null ? null : threads.get(tag);
  }
}

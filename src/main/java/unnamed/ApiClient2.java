package unnamed;

import android.content.Context;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows Chime threads as system tray notifications, styled by the config's system tray settings,
 * and clears them again per account.
 */
public class ApiClient2 {
  private final Context context;
  private final ChimeConfig config;
  private final NotificationActionBuilder actionBuilder;
  /** Tags of the notifications shown, by account name; the null key holds those with no account. */
  private final Map<String, List<String>> shownTags = new HashMap<>();

  public ApiClient2(
      Context context, ChimeConfig config, NotificationActionBuilder actionBuilder) {
    this.context = context;
    this.config = config;
    this.actionBuilder = actionBuilder;
  }

  /** Shows each thread for the account, alerting as configured. */
  public void showNotifications(ChimeAccount account, List threads, int pageState) {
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
    if (timeout != null && !timeout.isUnlimited() && timeout.getRemainingMillis() == 0) {
      return;
    }
    SystemTrayConfig trayConfig = config.getSystemTrayNotificationConfig();
    Notification3 content = thread.getAccount();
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
    String tag = NotificationHelper.buildNotificationKey(account, thread.getId());
    NotificationManagerCompat.from(context).notify(tag, 0, builder.build());
    String accountName = account == null ? null : account.getAccountName();
    List<String> tags = shownTags.get(accountName);
    if (tags == null) {
      tags = new ArrayList<>();
      shownTags.put(accountName, tags);
    }
    if (!tags.contains(tag)) {
      tags.add(tag);
    }
  }

  /** Removes the notifications shown for the account; a null account means those with none. */
  public synchronized void clearNotifications(ChimeAccount account, int pageState) {
    List<String> tags = shownTags.remove(account == null ? null : account.getAccountName());
    if (tags != null) {
      NotificationManagerCompat manager = NotificationManagerCompat.from(context);
      for (String tag : tags) {
        manager.cancel(tag, 0);
      }
    }
  }
}

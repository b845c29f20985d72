package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.vr.ndk.base.DaydreamApi;

import java.util.concurrent.ExecutorService;

/**
 * Registers accounts for Chime notifications on a background executor.
 */
public class NotificationRegistrar  {
  public static final String TAG = NotificationRegistrar.class.getSimpleName();
  /**
   * Read directly by RegisterAccountTask and RegistrationIdLogger.
   */
  public final ChimeRegistrationApiImpl chimeClient;
  private final DaydreamLauncher2 daydreamState;public final ExecutorService executor;
  public final Context context;
  public final ChimeNotificationSender notificationSender;
  public final Helper notificationStore;


  public NotificationRegistrar(ChimeRegistrationApiImpl chimeClient, ExecutorService executor, Context context,Helper notificationStore, ChimeNotificationSender notificationSender, DaydreamLauncher2 daydreamState) {
    this.chimeClient = chimeClient;
    this.executor = executor;
    this.context = context;
    this.notificationStore = notificationStore;
    this.notificationSender = notificationSender;
    this.daydreamState = daydreamState;
  }

  /**
   * Asynchronously registers the account with Chime notifications.
   *
   * <p>The callback is told when registration is skipped.
   */
  public final void registerAccount(String accountName, RegistrationCallback callback) {
    // Skip if there is no account or Daydream setup hasn't been completed yet.
    if (TextUtils.isEmpty(accountName) || !DaydreamApi.getDaydreamSetupCompleted(daydreamState.context)) {
      // A skip is reported on the caller's thread, before this method returns; a null callback is
      // allowed.
      if (callback != null) {
        callback.onSkipped();
      }
    } else {
      // Only accepted calls reach the executor; the task reports its result to the callback from
      // there.
      executor.execute(new RegisterAccountTask(this, accountName, callback));
    }
  }
}

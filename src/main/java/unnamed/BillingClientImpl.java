/*
 * Binds to the store's billing service and runs at most one FormOfPaymentTask at a time to ask
 * whether an account has a form of payment. A task may be created before the binding finishes;
 * BillingServiceConnection starts it once the service arrives, and a failed bind answers its
 * callback with code 0 and no intent instead. requestFop retries the bind only after an earlier
 * bind failure, so connect must normally be called first.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.AsyncTask;
import android.support.annotation.Nullable;
import android.util.Log;

public class BillingClientImpl implements BillingClient {
  public static final String TAG = BillingClientImpl.class.getSimpleName();

  private final Activity activity;
  public final PackageInfoHelper helper;
  @Nullable private ServiceConnection connection;
  @Nullable public BillingService service;
  private boolean bindFailed;
  public FormOfPaymentTask task;

  public BillingClientImpl(Activity activity, PackageInfoHelper helper) {
    this.activity = activity;
    this.helper = helper;
  }

  @Override
  public final void connect() {
    // Already connected or connecting, so a second bind is skipped.
    if (connection != null) {
      return;
    }
    connection = new BillingServiceConnection(this);
    Intent intent = new Intent("com.android.vending.billing.IBillingService.BIND");
    intent.setPackage("com.android.vending");
    // bindService returning false means no connection will arrive, so the state is reset and the
    // failure is recorded for a retry from requestFop.
    if (!activity.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
      Log.e(TAG, "Failed to bind to BillingService.");
      connection = null;
      bindFailed = true;
      // Only a task that has not started yet is answered here, with code 0 and no intent.
      if (task != null && task.getStatus() == AsyncTask.Status.PENDING) {
        task.callback.onResult(0, null);
      }
    }
  }

  @Override
  public final void disconnect() {
    if (task != null) {
      // A cancelled AsyncTask skips onPostExecute, so its callback is not called after disconnect.
      task.cancel(true);
    }
    if (connection != null) {
      activity.unbindService(connection);
    }
    connection = null;
    service = null;
  }

  @Override
  public final void requestFop(Account account, ResultCallback2 callback) {
    if (account == null) {
      Log.e(TAG, "Account cannot be null when calling BillingService.");
      callback.onResult(0, null);
      return;
    }
    if (task != null) {
      // Only the newest request is answered; the previous task is cancelled so its callback never
      // fires.
      task.cancel(true);
    }
    task = new FormOfPaymentTask(this, account, callback);
    if (service != null) {
      // With a live service the query runs now; otherwise the task stays PENDING until
      // onServiceConnected starts it.
      task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    } else if (bindFailed) {
      // After a failed bind, a new request triggers one more bind attempt.
      bindFailed = false;
      connect();
    }
  }

  @Override
  public final void launchResolution(
      Activity activity, PendingIntent resolutionIntent, int requestCode)
      throws IntentSender.SendIntentException {
    activity.startIntentSenderForResult(
        resolutionIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
  }
}

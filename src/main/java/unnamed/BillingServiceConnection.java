/*
 * Receives binding events for BillingClientImpl, storing the service interface on the client when
 * it connects and clearing it when it disconnects.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.AsyncTask;
import android.os.IBinder;

final class BillingServiceConnection implements ServiceConnection {
  private final BillingClientImpl billingClient;

  BillingServiceConnection(BillingClientImpl billingClient) {
    this.billingClient = billingClient;
  }

  @Override
  public final void onServiceConnected(ComponentName name, IBinder service) {
    // A task queued by requestFop before the binding finished is started here; only a PENDING task
    // is executed, since an AsyncTask runs once.
    billingClient.service = BillingServiceStub.asInterface(service);
    if (billingClient.task != null && billingClient.task.getStatus() == AsyncTask.Status.PENDING) {
      billingClient.task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }
  }

  @Override
  public final void onServiceDisconnected(ComponentName name) {
    // Later requests see a null service and leave their task pending.
    billingClient.service = null;
  }
}

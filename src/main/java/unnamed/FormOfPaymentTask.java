/*
 * Background task that asks the bound billing service whether an account has a form of payment and
 * relays the answer to a ResultCallback2 on the main thread. doInBackground builds a request
 * bundle and calls the service; onPostExecute reads the response code and optional resolution
 * intent. Every failure path reports code 0 with no intent.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.annotation.Nullable;
import android.util.Log;

final class FormOfPaymentTask extends AsyncTask {
  private final BillingClientImpl billingClient;
  private Account account;
  public ResultCallback2 callback;

  public FormOfPaymentTask(
      BillingClientImpl billingClient, Account account, ResultCallback2 callback) {
    this.billingClient = billingClient;
    this.account = account;
    this.callback = callback;
  }

  @Nullable
  private final Bundle queryFop() {
    // Read once into a local, since onServiceDisconnected may null the shared field while this
    // runs on a worker thread.
    BillingService service = billingClient.service;
    if (service == null) {
      Log.e(BillingClientImpl.TAG, "Billing service is not yet connected.");
      return null;
    }
    try {
      Bundle data = new Bundle();
      data.putString("ACCOUNT_NAME", account.name);
      data.putString("PACKAGE_NAME", billingClient.helper.context.getPackageName());
      data.putString("REQUEST_TYPE", "REQUEST_TYPE_HAS_FOP");
      return service.requestFopBundle(data);
    } catch (RemoteException e) {
      Log.e(BillingClientImpl.TAG, "BillingService fails to respond.", e);
      return null;
    }
  }

  @Override
  protected final void onPostExecute(@Nullable Object object) {
    Bundle result = (Bundle) object;
    if (result == null) {
      callback.onResult(0, null);
      return;
    }
    // getInt yields 0 when the key is absent, the same code the failure paths use.
    int responseCode = result.getInt("RESPONSE_CODE");
    PendingIntent resolutionIntent = (PendingIntent) result.getParcelable("PROMPT_FOR_FOP_INTENT");
    String.format("Billing service FOP result code: %s ", responseCode);
    callback.onResult(responseCode, resolutionIntent);
  }

  @Override
  @Nullable
  protected final Object doInBackground(Object[] objects) {
    return queryFop();
  }
}

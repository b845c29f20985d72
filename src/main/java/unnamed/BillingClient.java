/*
 * Declares the billing client lifecycle: connect binds the service, requestFop asks asynchronously
 * whether an account has a form of payment, launchResolution starts a returned resolution flow,
 * and disconnect releases everything.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

/** Client for the Play billing service. */
public interface BillingClient {
  void connect();

  /** Retrieves information about whether there is a valid form of payment. */
  void requestFop(Account account, ResultCallback2 callback);

  /** Launches a Billing UI flow to resolution by starting the given resolution intent. */
  void launchResolution(Activity activity, PendingIntent resolutionIntent, int requestCode)
      throws IntentSender.SendIntentException;

  void disconnect();
}

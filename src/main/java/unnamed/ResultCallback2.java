/*
 * Receives a billing response code and an optional resolution intent; failure paths in
 * BillingClientImpl and FormOfPaymentTask pass 0 and null.
 */
package unnamed;

import android.app.PendingIntent;
import android.support.annotation.Nullable;

/** Callback for asynchronous Billing services. */
public interface ResultCallback2 {
  void onResult(int responseCode, @Nullable PendingIntent resolutionIntent);
}

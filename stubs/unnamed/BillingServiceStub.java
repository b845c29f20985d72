package unnamed;

import android.app.ActivityThread;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import com.android.vending.billing.PurchaseScreen;

/**
 * Stand-in for the Play Store billing service binding (IInAppBillingService.Stub), which can't be
 * had here. The service it gives does not talk to the binder: every account is answered as
 * unpaid, that is with no form of payment (result code 2), and with the Play Store's intent to add
 * one (PROMPT_FOR_FOP_INTENT), which opens the Play Store's screen stand-in (PurchaseScreen): it
 * adds none and answers RESULT_CANCELED.
 */
public final class BillingServiceStub {
  /** FopSetupPresenter shows the form-of-payment step for this code. */
  private static final int NO_FORM_OF_PAYMENT = 2;

  private BillingServiceStub() {}

  public static BillingService asInterface(IBinder binder) {
    return request -> {
      Bundle result = new Bundle();
      result.putInt("RESPONSE_CODE", NO_FORM_OF_PAYMENT);
      // The Play Store makes the intent in its own process; its stand-in runs in this one.
      Intent addPayment =
          new Intent().setClassName("com.android.vending", PurchaseScreen.class.getName());
      result.putParcelable("PROMPT_FOR_FOP_INTENT", PendingIntent.getActivity(
          ActivityThread.currentApplication(), 0, addPayment, PendingIntent.FLAG_IMMUTABLE));
      return result;
    };
  }
}

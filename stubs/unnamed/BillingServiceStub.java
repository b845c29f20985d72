package unnamed;

import android.os.Bundle;
import android.os.IBinder;

/**
 * Stand-in for the Play Store billing service binding (IInAppBillingService.Stub), which can't be
 * had here. The service it gives does not talk to the binder: every account is answered as
 * unpaid, that is with no form of payment (result code 2) and no intent to add one.
 */
public final class BillingServiceStub {
  /** FopSetupPresenter shows the form-of-payment step for this code. */
  private static final int NO_FORM_OF_PAYMENT = 2;

  private BillingServiceStub() {}

  public static BillingService asInterface(IBinder binder) {
    return request -> {
      Bundle result = new Bundle();
      result.putInt("RESPONSE_CODE", NO_FORM_OF_PAYMENT);
      return result;
    };
  }
}

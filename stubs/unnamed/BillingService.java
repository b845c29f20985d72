package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Stand-in for the Play Store billing service interface (IInAppBillingService), an outside service
 * that can't be had here. See BillingServiceStub.
 */
public interface BillingService {
  /** Answers a form-of-payment request; the result code is under "RESPONSE_CODE". */
  Bundle requestFopBundle(Bundle request) throws RemoteException;
}

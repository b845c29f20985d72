package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side proxy for the billing service binder.
 */
public final class BillingServiceProxy
    extends BinderProxy implements BillingService {
  BillingServiceProxy(IBinder binder) {
    // The descriptor must match the interface token that the service checks on each transaction.
    super(binder, "com.android.vending.billing.IBillingService");
  }

  /**
   * Sends a request bundle to the service.
   *
   * @param bundle
   *            a Bundle containing the request to be sent.
   * @return a Bundle containing the result of the request.
   */
  @Override
  public final Bundle sendBillingRequest(Bundle bundle) throws RemoteException {
    Parcel parcel = obtainRequestParcel();
    ParcelUtil.writeParcelable(parcel, bundle);
    // Transaction code 1 selects the remote method. The request parcel is replaced by the reply,
    // and only the reply is recycled here.
    parcel = transactAndReadReply(1, parcel);
    bundle = (Bundle) ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
    // The Bundle is read completely before the reply parcel is recycled.
    parcel.recycle();
    return bundle;
  }

}

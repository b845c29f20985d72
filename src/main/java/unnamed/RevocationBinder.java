/*
 * Handles only the first call transaction: it clears the current account name through
 * AccountProvider and reads nothing from the data parcel. Every other code goes to Binder's
 * default handling.
 */
package unnamed;

import android.app.Service;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The binder that RevocationBoundService hands to Google Play services when the user disconnects
 * this app from their Google account. The call signs the app out: the current account is cleared.
 */
public final class RevocationBinder extends Binder {
  private final Service service;

  public RevocationBinder(Service service) {
    this.service = service;
  }

  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    if (code != FIRST_CALL_TRANSACTION) {
      return super.onTransact(code, data, reply, flags);
    }
    new AccountProvider(service).setCurrentAccountName(null);
    // A one-way call has no reply parcel, so the no-exception marker is written only when one
    // exists.
    if (reply != null) {
      reply.writeNoException();
    }
    return true;
  }
}

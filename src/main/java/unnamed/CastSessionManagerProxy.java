/*
 * Client-side proxy that packs CastSessionManager calls into Parcels for a remote binder. Each
 * call first writes the interface token, then its arguments in a fixed order. registerListener and
 * removeListener wait for a reply holding a boolean, while clearSessions sends code 3 and reads
 * nothing back.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CastSessionManagerProxy extends BinderProxy implements CastSessionManager {

  CastSessionManagerProxy(IBinder remote) {
    super(remote, "com.google.vr.vrcore.capture.cast.api.ICastSessionManager");
  }

  @Override
  public final boolean registerListener(ComponentName caller, CastSessionListener callback)
      throws RemoteException {
    Parcel parcel = obtainAndWriteInterfaceToken();
    ParcelUtil.writeParcelable(parcel, caller);
    ParcelUtil.writeStrongInterface(parcel, callback);
    Parcel reply = transactAndReadException(1, parcel);
    // The result must be read before the reply is recycled.
    boolean res = ParcelUtil.readBoolean(reply);
    reply.recycle();
    return res;
  }

  @Override
  public final boolean removeListener(ComponentName caller) throws RemoteException {
    Parcel parcel = obtainAndWriteInterfaceToken();
    ParcelUtil.writeParcelable(parcel, caller);
    Parcel reply = transactAndReadException(2, parcel);
    boolean res = ParcelUtil.readBoolean(reply);
    reply.recycle();
    return res;
  }

  @Override
  public final void clearSessions() throws RemoteException {
    transactOneway(3, obtainAndWriteInterfaceToken());
  }
}

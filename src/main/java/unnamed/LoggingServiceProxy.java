/*
 * Client side of the logging interface: log writes the event into a parcel and sends it over the
 * wrapped binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class LoggingServiceProxy extends BinderProxy implements ILoggingService {
  LoggingServiceProxy(IBinder binder) {
    super(binder, "com.google.vr.vrcore.logging.api.IVrCoreLoggingService");
  }

  @Override
  public final void log(VrEvent event) throws RemoteException {
    Parcel data = obtainParcel();
    ParcelUtil.writeParcelable(data, event);
    // Sent one-way as transaction code 2, so no reply is read.
    transactOneway(2, data);
  }
}

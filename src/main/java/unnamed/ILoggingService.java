/*
 * Binder interface for sending one VrEvent per call to a logging service.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ILoggingService extends IInterface {
  public void log(VrEvent event) throws RemoteException;
}

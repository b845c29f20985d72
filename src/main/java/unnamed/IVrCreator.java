/*
 * Binder factory interface whose two calls each take two IObjectWrapper arguments and return a
 * remote native loader or VR adapter.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IVrCreator extends IInterface {
  INativeLibraryLoader createNativeLoader(IObjectWrapper firstWrapper, IObjectWrapper secondWrapper) throws RemoteException;
  IVrAdapter createVrAdapter(IObjectWrapper firstWrapper, IObjectWrapper secondWrapper) throws RemoteException;
}

/*
 * Binder interface with two remote calls, each taking a long; only getValue returns one.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface GvrKeyboardLoader extends IInterface {
    long getValue(long keyboardId) throws RemoteException;

    void setValue(long inputBundle) throws RemoteException;
}

/*
 * Client-side proxy that implements the loader interface by marshalling each call into a parcel
 * under the interface descriptor and sending it through the wrapped binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class GvrKeyboardLoaderProxy extends BinderProxy implements GvrKeyboardLoader {
    GvrKeyboardLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.vr.keyboard.IGvrKeyboardLoader");
    }

    @Override
    public final long getValue(long keyboardId) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeLong(keyboardId);
        // Transaction 2; the reply's single long is the result, and the reply parcel is recycled
        // before returning.
        Parcel reply = transactAndReadException(2, data);
        long value = reply.readLong();
        reply.recycle();
        return value;
    }

    @Override
    public final void setValue(long inputBundle) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeLong(inputBundle);
        // Transaction 3 returns no value, so the reply is recycled at once.
        transactAndReadException(3, data).recycle();
    }
}

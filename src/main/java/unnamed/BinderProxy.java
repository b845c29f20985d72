/*
 * Client side of a binder call: a subclass obtains a parcel with the token already written, adds
 * its arguments, then sends it with transactAndReadException to get a reply or with transactOneway
 * to send without waiting.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the remote side of a binder interface. Each call parcel starts with the interface
 * token, which the stub checks before dispatching.
 */
public class BinderProxy implements IInterface {
    private final IBinder remote;
    /**
     * Interface token written first in every call parcel; it must equal the descriptor the stub
     * attached, or the stub rejects the call.
     */
    private final String descriptor;

    protected BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    protected Parcel obtainAndWriteInterfaceToken() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /**
     * Sends the call and waits for the reply. The call parcel is recycled here; the caller reads
     * and recycles the reply. A remote failure is thrown here.
     */
    protected Parcel transactAndReadException(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            // Rethrows an exception the remote side wrote into the reply, before the caller reads
            // any result.
            reply.readException();
        } catch (RuntimeException e) {
            // On a runtime failure the reply is recycled here, because the caller never receives
            // it; on success the caller owns it.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    /**
     * Sends the call without waiting for the remote side. The call parcel is recycled here.
     */
    protected void transactOneway(int code, Parcel data) throws RemoteException {
        try {
            this.remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}

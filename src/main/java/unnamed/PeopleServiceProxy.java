/*
 * Client-side Binder proxy for the people service, sending each call as one transaction to the
 * remote IBinder. Every method follows the same order: obtain data and reply parcels, write the
 * interface token, write arguments, transact, read any remote exception, read the return value,
 * then recycle both parcels in finally. The argument write order and transaction code must match
 * what the service side reads, so adding, removing or reordering a write breaks the call. Flags 0
 * makes each transact synchronous, so the thread blocks until the service replies. asBinder
 * returns the same remote, letting the proxy be passed back into Binder calls.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class PeopleServiceProxy implements PeopleService {
    private IBinder remote;

    PeopleServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final Bundle fetchBundle(PeopleListener listener, boolean enabled, String accountName, String pageToken, int flags) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        Bundle result;
        try {
            // The interface token goes first. The receiving stub checks it before reading any
            // arguments.
            data.writeInterfaceToken("com.google.android.gms.people.internal.IPeopleService");
            // A null listener is sent as a null binder here. The other methods call
            // listener.asBinder directly, so they require a non-null listener.
            IBinder binder = listener != null ? listener.asBinder() : null;
            data.writeStrongBinder(binder);
            // Booleans travel as ints, 1 for true and 0 for false.
            data.writeInt(enabled ? 1 : 0);
            data.writeString(accountName);
            data.writeString(pageToken);
            data.writeInt(flags);
            remote.transact(11, data, reply, 0);
            // Rethrows an exception that the service wrote into the reply before any return value
            // is read.
            reply.readException();
            result = null;
            // A leading int marks whether a Bundle follows. 0 means none was written, so the
            // method returns null.
            if (reply.readInt() != 0) {
                result = Bundle.CREATOR.createFromParcel(reply);
            }
        } finally {
            // Recycling in finally returns both parcels to the pool even when transact or
            // readException throws.
            reply.recycle();
            data.recycle();
        }

        return result;
    }

    @Override
    public final PeopleFeed getPeopleFeed(PeopleListener listener, String accountName, String pageToken, int flags) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        PeopleFeed result;
        try {
            data.writeInterfaceToken("com.google.android.gms.people.internal.IPeopleService");
            data.writeStrongBinder(listener.asBinder());
            data.writeString(accountName);
            data.writeString(pageToken);
            data.writeInt(flags);
            remote.transact(506, data, reply, 0);
            reply.readException();
            // The reply carries a binder, which PeopleFeedFactory.fromBinder turns into a feed.
            result = PeopleFeedFactory.fromBinder(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }

        return result;
    }

    @Override
    public final PeopleFeed getPeopleFeedPage(PeopleListener listener, String accountName, String pageToken, int pageSize, int flags) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        PeopleFeed result;
        try {
            data.writeInterfaceToken("com.google.android.gms.people.internal.IPeopleService");
            data.writeStrongBinder(listener.asBinder());
            data.writeString(accountName);
            data.writeString(pageToken);
            // pageSize is written before flags, which is the order the service reads them.
            data.writeInt(pageSize);
            data.writeInt(flags);
            remote.transact(505, data, reply, 0);
            reply.readException();
            result = PeopleFeedFactory.fromBinder(reply.readStrongBinder());
        } finally {
            reply.recycle();
            data.recycle();
        }

        return result;
    }

    @Override
    public final void setPeopleVisibility(PeopleListener listener, boolean force, boolean enabled, String accountName, String pageToken, int flags) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken("com.google.android.gms.people.internal.IPeopleService");
            data.writeStrongBinder(listener.asBinder());
            // force and enabled are written in that order, as two separate ints.
            data.writeInt(force ? 1 : 0);
            data.writeInt(enabled ? 1 : 0);
            data.writeString(accountName);
            data.writeString(pageToken);
            data.writeInt(flags);
            remote.transact(305, data, reply, 0);
            // No return value follows, so the reply is read only for an exception.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }

    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}

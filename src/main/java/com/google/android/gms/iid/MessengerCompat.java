/*
 * Wraps an Android Messenger built from a binder so it can be passed through a Parcel and used to
 * deliver Messages. Sending, equality, hashing and parceling all work through the wrapped
 * messenger's binder when one is set, so two instances wrapping the same binder compare equal and
 * hash alike.
 */
package com.google.android.gms.iid;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.internal.ReflectedParcelable;

import unnamed.IMessengerCompat;
import unnamed.MessengerCompatCreator;

public class MessengerCompat implements ReflectedParcelable {
    public static final Parcelable.Creator CREATOR = new MessengerCompatCreator();
    private Messenger   messenger;

    public MessengerCompat(IBinder paramIBinder) {
        this.messenger = new Messenger(paramIBinder);
    }

    private final IBinder getBinder() {
        if (this.messenger != null) {
            return this.messenger.getBinder();
        }
        return ((IMessengerCompat) null).asBinder();
    }

    public final void send(Message paramMessage) throws RemoteException {
        if (this.messenger != null) {
            this.messenger.send(paramMessage);
            return;
        }
        ((IMessengerCompat) null).send(paramMessage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object paramObject) {
        if (paramObject == null) {
            return false;
        }
        try {
            // An argument of another type throws ClassCastException at the cast, which is caught
            // below so equals returns false instead of propagating.
            boolean bool = getBinder().equals(((MessengerCompat) paramObject).getBinder());
            return bool;
        } catch (ClassCastException localClassCastException) {
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashing the binder, as equals compares binders, keeps equal instances in the same hash
        // bucket.
        return getBinder().hashCode();
    }

    @Override
    public void writeToParcel(Parcel paramParcel, int paramInt) {
        IBinder localIBinder = this.messenger != null
                ? this.messenger.getBinder()
                : ((IMessengerCompat) null).asBinder();
        // Only the binder reference goes into the parcel, with no other state of this object.
        paramParcel.writeStrongBinder(localIBinder);
    }
}

/*
 * Wraps a version code and a list of account change events for transfer through a Parcel, writing
 * them as fields 1 and 2 between one header start and finish.
 */
package com.google.android.gms.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

import unnamed.AccountChangeEventsResponseCreator;
import unnamed.ParcelHelper;

public class AccountChangeEventsResponse extends AbstractSafeParcelable {
    final int versionCode;
    final List mEvents;
    public static final Parcelable.Creator CREATOR = new AccountChangeEventsResponseCreator();

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        final int header = ParcelHelper.beginHeader(out);
        ParcelHelper.writeInt(out, 1, this.versionCode);
        // The list is written as field 2 after the version, inside the same header as field 1.
        ParcelHelper.writeTypedList(out, 2, this.mEvents, false);
        ParcelHelper.finishHeader(out, header);
    }

    public AccountChangeEventsResponse(final int versionCode, final List list) {
        this.versionCode = versionCode;
        this.mEvents = (List) ParcelHelper.checkNotNull((Object) list);
    }
};

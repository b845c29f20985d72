/*
 * Rebuilds an AccountInfoImpl from a parcel written by AccountInfoImpl.writeToParcel. It reads the
 * object header to learn where the object ends, then loops over tagged fields and dispatches on
 * each field id: 2 is the id, 3 the entry list, 4 the subtitle and 5 the timestamp.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class AccountInfoCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new AccountInfoImpl[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is a parcel position, the point just past this object, and the loop stops when the
        // read position reaches it.
        int end = HelpUtils.validateObjectHeader(parcel);
        String id = null;
        ArrayList entries = null;
        String subtitle = null;
        Long timestamp = null;

        while(parcel.dataPosition() < end) {
            int header = HelpUtils.readHeader(parcel);
            switch(HelpUtils.getFieldId(header)) {
            case 2:
                id = HelpUtils.createString(parcel, header);
                break;
            case 3:
                // Each list element is decoded by EntryImpl.CREATOR, so the list holds EntryImpl
                // objects.
                entries = HelpUtils.createTypedList(parcel, header, EntryImpl.CREATOR);
                break;
            case 4:
                subtitle = HelpUtils.createString(parcel, header);
                break;
            case 5:
                timestamp = HelpUtils.readLongObject(parcel, header);
                break;
            default:
                // Any other field id goes to skipUnknownField instead of failing the read.
                HelpUtils.skipUnknownField(parcel, header);
            }
        }

        // The loop exits only once the position reaches end, so a mismatch means a field was read
        // past the object and the object is rejected.
        if(parcel.dataPosition() != end) {
            throw new ParcelOverreadException((new StringBuilder(37)).append("Overread allowed size end=").append(end).toString(), parcel);
        } else {
            return new AccountInfoImpl(id, entries, subtitle, timestamp);
        }
    }
}

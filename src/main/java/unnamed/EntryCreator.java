/*
 * Rebuilds an EntryImpl from a parcel. After reading the header, it dispatches fields until the
 * end position: 1 is the int type, 2 the name and 3 a nullable Integer count.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EntryCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new EntryImpl[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = HelpUtils.validateObjectHeader(parcel);
        // When a field is absent, the type stays 0 and the name and count stay null.
        int type = 0;
        String name = null;
        Integer count = null;

        while(parcel.dataPosition() < end) {
            int header = HelpUtils.readHeader(parcel);
            switch(HelpUtils.getFieldId(header)) {
            case 1:
                type = HelpUtils.readInt(parcel, header);
                break;
            case 2:
                name = HelpUtils.createString(parcel, header);
                break;
            case 3:
                // readIntegerObject allows a null count, which matches writeIntegerObject on the
                // write side.
                count = HelpUtils.readIntegerObject(parcel, header);
                break;
            default:
                HelpUtils.skipUnknownField(parcel, header);
            }
        }

        // A position past end means a field overran the object, which throws.
        if(parcel.dataPosition() != end) {
            throw new ParcelOverreadException((new StringBuilder(37)).append("Overread allowed size end=").append(end).toString(), parcel);
        } else {
            return new EntryImpl(type, name, count);
        }
    }
}

/*
 * Rebuilds an AccountTagImpl from a parcel. After reading the header, it loops over fields until
 * the end position: 1 is the int type, 2 a nested SettingsImpl and 3 a nullable Long timestamp.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AccountTagCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new AccountTagImpl[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = HelpUtils.validateObjectHeader(parcel);
        // When a field is absent, the type stays 0 and the settings and timestamp stay null.
        int type = 0;
        SettingsImpl settings = null;
        Long timestamp = null;

        while(parcel.dataPosition() < end) {
            int header = HelpUtils.readHeader(parcel);
            switch(HelpUtils.getFieldId(header)) {
            case 1:
                type = HelpUtils.readInt(parcel, header);
                break;
            case 2:
                // The nested object is decoded by SettingsImpl.CREATOR, so SettingsCreator's own
                // header read and bounds check run inside this object's bounds.
                settings = (SettingsImpl)HelpUtils.createParcelable(parcel, header, SettingsImpl.CREATOR);
                break;
            case 3:
                timestamp = HelpUtils.readLongObject(parcel, header);
                break;
            default:
                HelpUtils.skipUnknownField(parcel, header);
            }
        }

        // A position past end means a field overran the object, which throws
        // ParcelOverreadException.
        if(parcel.dataPosition() != end) {
            throw new ParcelOverreadException((new StringBuilder(37)).append("Overread allowed size end=").append(end).toString(), parcel);
        } else {
            return new AccountTagImpl(type, settings, timestamp);
        }
    }
}

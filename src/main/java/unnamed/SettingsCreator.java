/*
 * Rebuilds a SettingsImpl from a parcel. After the header, it dispatches fields until the end
 * position: 1 is the int type, 3 a nullable Integer level and 4 a nullable Boolean enabled. Id 2
 * and unknown ids are skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SettingsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new SettingsImpl[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = HelpUtils.validateObjectHeader(parcel);
        Boolean enabled = null;
        // The level defaults to 3 when field 3 is absent, while enabled defaults to null and type
        // to 0.
        Integer level = Integer.valueOf(3);
        int type = 0;

        while(parcel.dataPosition() < end) {
            int header = HelpUtils.readHeader(parcel);
            switch(HelpUtils.getFieldId(header)) {
            case 1:
                type = HelpUtils.readInt(parcel, header);
                break;
            case 2:
            // Id 2 is consumed like any unknown id, and SettingsImpl never writes it.
            default:
                HelpUtils.skipUnknownField(parcel, header);
                break;
            case 3:
                level = HelpUtils.readIntegerObject(parcel, header);
                break;
            case 4:
                enabled = HelpUtils.readBooleanObject(parcel, header);
            }
        }

        // A position past end means a field overran the object, which throws.
        if(parcel.dataPosition() != end) {
            throw new ParcelOverreadException((new StringBuilder(37)).append("Overread allowed size end=").append(end).toString(), parcel);
        } else {
            return new SettingsImpl(type, level, enabled);
        }
    }
}

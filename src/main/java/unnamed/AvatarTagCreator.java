/*
 * Rebuilds an AvatarTagImpl from a parcel. After the header, it dispatches fields until the end
 * position: 1 is the type, 2 a nested SettingsImpl, 3 the name, 5 the email and 6 the avatar URL.
 * Ids 4 and above 6 are skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AvatarTagCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new AvatarTagImpl[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = HelpUtils.validateObjectHeader(parcel);
        // When a field is absent, the type stays 0 and the other values stay null.
        int type = 0;
        SettingsImpl settings = null;
        String name = null;
        String email = null;
        String avatarUrl = null;

        while(parcel.dataPosition() < end) {
            int header = HelpUtils.readHeader(parcel);
            switch(HelpUtils.getFieldId(header)) {
            case 1:
                type = HelpUtils.readInt(parcel, header);
                break;
            case 2:
                settings = (SettingsImpl)HelpUtils.createParcelable(parcel, header, SettingsImpl.CREATOR);
                break;
            case 3:
                name = HelpUtils.createString(parcel, header);
                break;
            case 4:
            // Id 4 shares the default branch, so it is consumed without being stored;
            // AvatarTagImpl never writes it.
            default:
                HelpUtils.skipUnknownField(parcel, header);
                break;
            case 5:
                email = HelpUtils.createString(parcel, header);
                break;
            case 6:
                // The last case needs no break because it ends the switch.
                avatarUrl = HelpUtils.createString(parcel, header);
            }
        }

        // A position past end means a field overran the object, which throws
        // ParcelOverreadException.
        if(parcel.dataPosition() != end) {
            throw new ParcelOverreadException((new StringBuilder(37)).append("Overread allowed size end=").append(end).toString(), parcel);
        } else {
            return new AvatarTagImpl(type, settings, name, email, avatarUrl);
        }
    }
}

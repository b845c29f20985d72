/*
 * Decodes an AccountSection from a parcel by reading the object header, then looping over tagged
 * fields until the recorded end position. Field 1 gives the type and field 2 the name. Fields 4, 5
 * and 9 are typed lists decoded with the avatar, action and tag creators; every other id is
 * skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class AccountSectionCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new AccountSection[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = HelpUtils.validateObjectHeader(parcel);
        // When a field is absent, the type stays 0 and the name and lists stay null.
        int type = 0;
        String name = null;
        ArrayList avatars = null;
        ArrayList actions = null;
        ArrayList tags = null;

        while(parcel.dataPosition() < end) {
            int header = HelpUtils.readHeader(parcel);
            switch(HelpUtils.getFieldId(header)) {
            case 1:
                type = HelpUtils.readInt(parcel, header);
                break;
            case 2:
                name = HelpUtils.createString(parcel, header);
                break;
            // Ids 3, 6, 7 and 8 share the default branch, so they are consumed without being
            // stored.
            case 3:
            case 6:
            case 7:
            case 8:
            default:
                HelpUtils.skipUnknownField(parcel, header);
                break;
            case 4:
                avatars = HelpUtils.createTypedList(parcel, header, AvatarTagImpl.CREATOR);
                break;
            case 5:
                actions = HelpUtils.createTypedList(parcel, header, ActionTagImpl.CREATOR);
                break;
            case 9:
                tags = HelpUtils.createTypedList(parcel, header, AccountTagImpl.CREATOR);
            }
        }

        // The loop ends only when the position reaches end, so a mismatch means a field overran
        // the object; it throws rather than returning a partly read section.
        if(parcel.dataPosition() != end) {
            throw new ParcelOverreadException((new StringBuilder(37)).append("Overread allowed size end=").append(end).toString(), parcel);
        } else {
            return new AccountSection(type, name, avatars, actions, tags);
        }
    }
}

/*
 * Parcelable avatar record holding a type, nested settings, a name, an email and an avatar URL. It
 * writes fields 1, 2, 3, 5 and 6, the same ids AvatarTagCreator reads.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AvatarTagImpl extends AbstractSafeParcelable implements AvatarTag {
    public static final Parcelable.Creator CREATOR = new AvatarTagCreator();
    public final SettingsImpl settings;
    public final String name;
    public final String email;
    public final String avatarUrl;
    public final int type;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = HelpUtils.beginObjectHeader(parcel);
        HelpUtils.writeInt(parcel, 1, this.type);
        HelpUtils.writeParcelable(parcel, 2, this.settings, flags, false);
        HelpUtils.writeString(parcel, 3, this.name, false);
        // The ids jump from 3 to 5, matching the creator, which skips id 4.
        HelpUtils.writeString(parcel, 5, this.email, false);
        HelpUtils.writeString(parcel, 6, this.avatarUrl, false);
        HelpUtils.finishObjectHeader(parcel, start);
    }

    /**
     * Package-private constructor that AvatarTagCreator calls with the decoded values, each of
     * which may be null except the type.
     */
    AvatarTagImpl(int type, SettingsImpl settings, String name, String email, String avatarUrl) {
        this.settings = settings;
        this.name = name;
        this.email = email;
        this.avatarUrl = avatarUrl;
        this.type = type;
    }

    @Override
    public final boolean isValid() {
        return true;
    }
}

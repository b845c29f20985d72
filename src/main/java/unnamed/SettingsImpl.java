/*
 * Parcelable settings record holding an int type, an optional Integer level and an optional
 * Boolean enabled. It writes fields 1, 3 and 4, which SettingsCreator reads back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SettingsImpl extends AbstractSafeParcelable implements SettingsTag {
    public static final Parcelable.Creator CREATOR = new SettingsCreator();
    public final Boolean enabled;
    public final Integer level;
    public final int type;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = HelpUtils.beginObjectHeader(parcel);
        HelpUtils.writeInt(parcel, 1, this.type);
        // A null level is written as null, and the creator returns that null instead of its
        // default of 3, which applies only when the field is missing.
        HelpUtils.writeIntegerObject(parcel, 3, this.level, false);
        HelpUtils.writeBooleanObject(parcel, 4, this.enabled, false);
        HelpUtils.finishObjectHeader(parcel, start);
    }

    /**
     * Package-private; SettingsCreator calls it with the decoded values.
     */
    SettingsImpl(int type, Integer level, Boolean enabled) {
        this.level = level;
        this.enabled = enabled;
        this.type = type;
    }

    @Override
    public final boolean isValid() {
        return true;
    }
}

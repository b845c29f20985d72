/*
 * Parcelable action record holding an int type, a nested SettingsImpl and a String label, written
 * as fields 1 to 3 for ActionTagCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ActionTagImpl extends AbstractSafeParcelable implements ActionTag {
    public static final Parcelable.Creator CREATOR = new ActionTagCreator();
    public final SettingsImpl settings;
    public final String label;
    public final int type;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = HelpUtils.beginObjectHeader(parcel);
        HelpUtils.writeInt(parcel, 1, this.type);
        // The flags value is passed on to the nested settings write.
        HelpUtils.writeParcelable(parcel, 2, this.settings, flags, false);
        HelpUtils.writeString(parcel, 3, this.label, false);
        HelpUtils.finishObjectHeader(parcel, start);
    }

    /**
     * Package-private; instances come from ActionTagCreator or from other code in this package.
     */
    ActionTagImpl(int type, SettingsImpl settings, String label) {
        this.settings = settings;
        this.label = label;
        this.type = type;
    }

    @Override
    public final boolean isValid() {
        return true;
    }
}

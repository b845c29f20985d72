/*
 * Parcelable tag record with an int type, a nested SettingsImpl and an optional timestamp, written
 * as fields 1 to 3 and read back by AccountTagCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AccountTagImpl extends AbstractSafeParcelable implements AccountTag {
    public static final Parcelable.Creator CREATOR = new AccountTagCreator();
    public final SettingsImpl settings;
    public final Long timestamp;
    public final int type;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = HelpUtils.beginObjectHeader(parcel);
        HelpUtils.writeInt(parcel, 1, this.type);
        // The flags value is passed on to the nested settings object's write.
        HelpUtils.writeParcelable(parcel, 2, this.settings, flags, false);
        HelpUtils.writeLongObject(parcel, 3, this.timestamp, false);
        HelpUtils.finishObjectHeader(parcel, start);
    }

    /**
     * Package-private; AccountTagCreator calls it when decoding.
     */
    AccountTagImpl(int type, SettingsImpl settings, Long timestamp) {
        this.settings = settings;
        this.timestamp = timestamp;
        this.type = type;
    }

    @Override
    public final boolean isValid() {
        return true;
    }
}

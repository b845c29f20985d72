/*
 * Parcelable result of the help activity, carrying a result code, an account name and the returned
 * Intent. writeToParcel wraps them in an object header as fields 2, 3 and 4. CREATOR, an
 * ActivityResultCreator, has to read back those same field numbers.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class HelpActivityResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR;
    public final Intent data;
    public final int resultCode;
    public final String accountName;

    static {
        CREATOR = new ActivityResultCreator();
    }


    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = HelpUtils.beginObjectHeader(parcel);
        HelpUtils.writeInt(parcel, 2, this.resultCode);
        HelpUtils.writeString(parcel, 3, this.accountName, false);
        // The nested Intent is written with the caller's parcel flags.
        HelpUtils.writeParcelable(parcel, 4, this.data, flags, false);
        HelpUtils.finishObjectHeader(parcel, header);
    }


    public HelpActivityResult(int resultCode_, String accountName_, Intent data_) {
        super();
        this.resultCode = resultCode_;
        this.accountName = accountName_;
        this.data = data_;
    }
}

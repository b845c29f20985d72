/*
 * Parcelable holding four strings: account name, session id, email and locale. writeToParcel
 * writes them as fields 2 to 5 inside an object header. CREATOR, a HelpStringsCreator, reads them
 * back by those numbers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class HelpStringsResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR;
    public final String accountName;
    public final String sessionId;
    public final String email;
    public final String locale;

    static {
        CREATOR = new HelpStringsCreator();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = HelpUtils.beginObjectHeader(parcel);
        HelpUtils.writeString(parcel, 2, this.accountName, false);
        HelpUtils.writeString(parcel, 3, this.sessionId, false);
        HelpUtils.writeString(parcel, 4, this.email, false);
        HelpUtils.writeString(parcel, 5, this.locale, false);
        HelpUtils.finishObjectHeader(parcel, header);
    }

    /**
     * The parameter order puts locale before email, unlike the field and parcel order, so callers
     * must pass locale third and email fourth.
     */
    public HelpStringsResponse(String accountName, String sessionId, String locale, String email) {
        super();
        this.accountName = accountName;
        this.sessionId = sessionId;
        this.email = email;
        this.locale = locale;
    }
}

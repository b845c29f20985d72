/*
 * Value object for account info that travels through parcels with AccountInfoCreator, using field
 * ids 2 to 5 to match the creator's switch. getEntries lazily copies the constructor's raw list
 * into a cached list. writeToParcel, equals and hashCode all read entries through that getter, so
 * they see the same list. Equality is defined against the AccountInfo interface and compares the
 * id, entries, subtitle and timestamp.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AccountInfoImpl extends AbstractSafeParcelable implements AccountInfo {
    public static final Parcelable.Creator CREATOR = new AccountInfoCreator();
    /**
     * Lazily built copy of rawEntries, filled on the first getEntries call; it stays null while
     * rawEntries is null.
     */
    private List entries;
    public final String id;
    private final List rawEntries;
    public final String subtitle;
    public final Long timestamp;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = HelpUtils.beginObjectHeader(parcel);
        HelpUtils.writeString(parcel, 2, this.id, false);
        HelpUtils.writeTypedList(parcel, 3, this.getEntries(), false);
        HelpUtils.writeString(parcel, 4, this.subtitle, false);
        HelpUtils.writeLongObject(parcel, 5, this.timestamp, false);
        HelpUtils.finishObjectHeader(parcel, start);
    }

    @Override
    public final boolean equals(Object other) {
        // The instanceof check comes first, so null returns false, and any AccountInfo
        // implementation can compare equal, not only this class.
        if(!(other instanceof AccountInfo)) {
            return false;
        } else if(this == other) {
            return true;
        } else {
            AccountInfo info = (AccountInfo)other;
            return HelpUtils.equal(this.getId(), info.getId()) && HelpUtils.equal(this.getEntries(), info.getEntries()) && HelpUtils.equal(this.getSubtitle(), info.getSubtitle()) && HelpUtils.equal(this.getTimestamp(), info.getTimestamp());
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same four getter values that equals compares, so equal objects get equal
        // hashes.
        return HelpUtils.hashOf(new Object[]{this.getId(), this.getEntries(), this.getSubtitle(), this.getTimestamp()});
    }

    public AccountInfoImpl(String id, List rawEntries, String subtitle, Long timestamp) {
        this.id = id;
        this.rawEntries = rawEntries;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final List getEntries() {
        // The cache is built only once. A null rawEntries leaves it null and the method returns
        // null; an empty raw list gives an empty, non-null list. Later changes to rawEntries after
        // the first call are not reflected.
        if(this.entries == null) {
            List source = this.rawEntries;
            if(source != null) {
                this.entries = new ArrayList(source.size());
                Iterator iterator = this.rawEntries.iterator();

                while(iterator.hasNext()) {
                    // Each element is cast to AccountEntry, so a raw list holding another type
                    // throws ClassCastException here.
                    AccountEntry entry = (AccountEntry)iterator.next();
                    this.entries.add(entry);
                }
            }
        }

        return this.entries;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final Long getTimestamp() {
        return this.timestamp;
    }
}

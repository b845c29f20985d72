/*
 * Parcelable entry that pairs an int type with a name and a nullable Integer count; fields 1 to 3
 * mirror EntryCreator. Through AccountEntry, the name is the key and the count is the value.
 * equals and hashCode use only those two, so entries that differ only in type compare equal.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class EntryImpl extends AbstractSafeParcelable implements AccountEntry {
    public static final Parcelable.Creator CREATOR = new EntryCreator();
    public final String name;
    public final Integer count;
    public final int type;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = HelpUtils.beginObjectHeader(parcel);
        HelpUtils.writeInt(parcel, 1, this.type);
        HelpUtils.writeString(parcel, 2, this.name, false);
        HelpUtils.writeIntegerObject(parcel, 3, this.count, false);
        HelpUtils.finishObjectHeader(parcel, start);
    }

    @Override
    public final boolean equals(Object other) {
        // Null and non-AccountEntry objects are unequal, and any AccountEntry implementation can
        // match.
        if(!(other instanceof AccountEntry)) {
            return false;
        } else if(this == other) {
            return true;
        } else {
            AccountEntry entry = (AccountEntry)other;
            // For example, entries ("a", 2) and ("a", 2) are equal even with types 1 and 5, while
            // ("a", null) differs from ("a", 0).
            return HelpUtils.equal(this.getKey(), entry.getKey()) && HelpUtils.equal(this.getValue(), entry.getValue());
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same key and value that equals compares, so equal entries hash alike.
        return HelpUtils.hashOf(new Object[]{this.getKey(), this.getValue()});
    }

    EntryImpl(int type, String name, Integer count) {
        this.name = name;
        this.count = count;
        this.type = type;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final String getKey() {
        return this.name;
    }

    @Override
    public final Integer getValue() {
        return this.count;
    }
}

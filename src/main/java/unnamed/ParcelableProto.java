/*
 * Holds a byte array and moves it through a Parcel, with two hooks that subclasses override to
 * change the wire layout. Equality and hashing compare the array contents.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Parcelable holder for a serialized proto (or any byte array).
 *
 * <p>Subclasses can choose to write the array length before the array, and to write an empty
 * array instead of {@code null}.
 */
public class ParcelableProto implements Parcelable {
    public byte[] data;

    public ParcelableProto() {
        this.data = null;
    }

    public ParcelableProto(byte[] byteArray) {
        this.data = null;
        this.data = byteArray;
    }

    public ParcelableProto(Parcel parcel) {
        this.data = null;
        readFromParcel(parcel);
    }

    public final int getDataSize() {
        // Null data counts as 0 bytes, which is also what toString reports.
        return this.data == null ? 0 : this.data.length;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean shouldWriteLength() {
        return false;
    }

    public boolean shouldWriteEmptyArray() {
        return false;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int i;
        // When enabled, an int count precedes the array, e.g. 3 followed by the three bytes; null
        // data writes a count of 0.
        if (shouldWriteLength()) {
            if (this.data == null) {
                i = 0;
            } else {
                i = this.data.length;
            }
            out.writeInt(i);
        }
        // With the empty-array hook on, null is written as a zero-length array, so it reads back
        // as an empty array rather than null.
        if (this.data == null && shouldWriteEmptyArray()) {
            out.writeByteArray(new byte[0]);
        } else {
            out.writeByteArray(this.data);
        }
    }

    public final void readFromParcel(Parcel parcel) {
        // The leading count is read and discarded; it must be consumed whenever writeToParcel
        // wrote it, or the array read would start at the wrong position.
        if (shouldWriteLength()) {
            parcel.readInt();
        }
        this.data = parcel.createByteArray();
    }

    @Override
    public String toString() {
        int i = getDataSize();
        StringBuilder stringBuilder = new StringBuilder(34);
        stringBuilder.append("ParcelableProto[");
        stringBuilder.append(i);
        stringBuilder.append(" bytes]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ParcelableProto) {
            // Contents are compared, so two holders with null data are equal, and a subclass
            // instance equals a base instance holding the same bytes.
            return Arrays.equals(((ParcelableProto) obj).data, this.data);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Consistent with equals; null data hashes to 0.
        return Arrays.hashCode(this.data);
    }
}

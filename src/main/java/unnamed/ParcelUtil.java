/*
 * A Parcel is read back in sequence, so each read must come in the same order as the matching
 * write; writeParcelable and readParcelable share the leading flag int.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes and reads binder call values. A parcelable goes out behind an int that is 0 for null and
 * 1 otherwise; a boolean is an int that is nonzero for true.
 */
public final class ParcelUtil {
    private ParcelUtil() {}

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        // A null interface is written as a null binder.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static boolean readBoolean(Parcel parcel) {
        // Any nonzero int reads as true, so 2 counts as well as 1.
        return parcel.readInt() != 0;
    }

    /** Reads what {@link #writeParcelable} wrote: null, or a value that the creator makes. */
    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel);
    }
}

/*
 * The Parcel factory behind SavedState.CREATOR: it rebuilds each state through the package-private
 * Parcel constructor and makes typed SavedState arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new SavedState[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new SavedState(parcel);
    }
}

/*
 * Parcelable scroll state holding a super state, opaque data, a position and an offset. A null
 * super state is read back as the EMPTY_STATE sentinel, and the public constructor turns that
 * sentinel back into null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;

public class SavedState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SavedStateCreator();
    private static final SavedState EMPTY_STATE = new SavedState();
    public final Object data;
    public final int position;
    public final float scrollOffset;
    public final Parcelable superState;

    SavedState() {
        this.superState = null;
        this.data = null;
        this.position = 0;
        this.scrollOffset = 0.0f;
    }

    public SavedState(Parcelable superState, Object data, int position, float scrollOffset) {
        this.superState = superState == EMPTY_STATE ? null : superState;
        this.data = data;
        this.position = position;
        this.scrollOffset = scrollOffset;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order must match the read order in the Parcel constructor: super state, data,
        // int, then float.
        parcel.writeParcelable(this.superState, flags);
        MiscUtils.writeToParcel(this.data, parcel, flags);
        parcel.writeInt(this.position);
        parcel.writeFloat(this.scrollOffset);
    }

    @Override
    public String toString() {
        Object obj = this.data;
        // Returns a null reference when data is absent.
        return obj == null ? null : obj.toString();
    }

    SavedState(Parcel parcel) {
        // The super state is read with RecyclerView's class loader, and the data with
        // SavedState's.
        Parcelable readParcelable = parcel.readParcelable(RecyclerView.class.getClassLoader());
        this.superState = readParcelable == null ? EMPTY_STATE : readParcelable;
        this.data = MiscUtils.readFromParcel(parcel, SavedState.class.getClassLoader());
        this.position = parcel.readInt();
        this.scrollOffset = parcel.readFloat();
    }
}

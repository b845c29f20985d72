/*
 * Lets Android rebuild HeadTrackingState objects through the Parcel constructor and allocate typed
 * arrays of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class HeadTrackingStateCreator implements Parcelable.Creator {

  @Override
  public final Object[] newArray(int size) {
    return new HeadTrackingState[size];
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    return new HeadTrackingState(parcel);
  }
}

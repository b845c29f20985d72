/*
 * Parcelable creator for VrEvent: it rebuilds events from a parcel and allocates typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class VrEventCreator implements Parcelable.Creator {
  @Override
  public final Object[] newArray(int size) {
    return new VrEvent[size];
  }

  @Override
  public final Object createFromParcel(Parcel in) {
    return new VrEvent(in);
  }
}

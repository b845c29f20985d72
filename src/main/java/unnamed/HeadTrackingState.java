/*
 * Wraps an opaque byte array, held by its base class, as a Parcelable head-tracking state. Two
 * states are equal when their byte contents match under Arrays.equals, so separate copies of the
 * same bytes compare equal. toString reports only the size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class HeadTrackingState extends ParcelableProto {

  public static final Parcelable.Creator CREATOR = new HeadTrackingStateCreator();

  public HeadTrackingState() {}

  HeadTrackingState(Parcel parcel) {
    super(parcel);
  }

  public HeadTrackingState(byte[] data) {
    super(data);
  }

  @Override
  public final String toString() {
    return "HeadTrackingState[" + this.getDataSize() + " bytes]";
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof HeadTrackingState) {
      HeadTrackingState proto = (HeadTrackingState) obj;
      return Arrays.equals(proto.data, this.data);
    }
    return false;
  }

  /**
   * Both serialization flags are fixed to true for this type.
   */
  @Override
  public final boolean shouldWriteLength() {
    return true;
  }

  @Override
  public final boolean shouldWriteEmptyArray() {
    return true;
  }
}

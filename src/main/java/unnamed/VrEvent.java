/*
 * Parcelable log event holding a version int and an optional nano protobuf payload, sent as the
 * int followed by the payload's serialized bytes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.protobuf.nano.MessageNano;

public final class VrEvent implements Parcelable {
  public static final Parcelable.Creator CREATOR = new VrEventCreator();
  private int version;
  private VrEventData payload;

  // The given version is ignored; 2012 is always written.
  public VrEvent(int version, VrEventData payload) {
    this.version = 2012;
    this.payload = payload;
  }

  /**
   * Reads fields in the order writeToParcel wrote them: int first, then the byte array.
   */
  VrEvent(Parcel in) {
    this.version = in.readInt();
    try {
      byte[] bs = in.createByteArray();
      // An empty array leaves payload null; if reading or parsing throws, the catch also leaves it
      // null.
      if (bs.length > 0) {
        this.payload = (VrEventData) MessageNano.mergeFrom(new VrEventData(), bs);
      }
    } catch (Exception e) {
      String str = String.valueOf(e);
      new StringBuilder(35 + str.length()).append("Logging with empty VREvent. Error: ").append(str);
    }
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    out.writeInt(this.version);
    if (this.payload != null) {
      out.writeByteArray(VrEventData.toByteArray(this.payload));
    }
  }
}

package unnamed;

import android.os.Parcel;

/**
 * Stand-in for the failure of Play services' safe-parcel reader (SafeParcelReader.ParseException),
 * which can't be had here: a parcel whose fields don't fit the sizes they give.
 */
public class ParcelOverreadException extends RuntimeException {
  public ParcelOverreadException(String message, Parcel parcel) {
    super(message + " (parcel position " + parcel.dataPosition() + " of " + parcel.dataSize() + ")");
  }
}

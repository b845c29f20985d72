/*
 * Parcelable contract for one entry, exposing a String key and an Integer value.
 */
package unnamed;

import android.os.Parcelable;

public interface AccountEntry extends Parcelable, ParcelableMarker {
    String getKey();

    Integer getValue();
}

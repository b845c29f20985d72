/*
 * Parcelable marker contract for account tags, implemented by AccountTagImpl.
 */
package unnamed;

import android.os.Parcelable;

public interface AccountTag extends Parcelable, ParcelableMarker {
}

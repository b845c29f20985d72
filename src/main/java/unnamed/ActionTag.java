/*
 * Parcelable marker contract for action tags, implemented by ActionTagImpl.
 */
package unnamed;

import android.os.Parcelable;

public interface ActionTag extends Parcelable, ParcelableMarker {
}

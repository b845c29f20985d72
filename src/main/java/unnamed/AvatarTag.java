/*
 * Parcelable marker contract for avatar tags, implemented by AvatarTagImpl.
 */
package unnamed;

import android.os.Parcelable;

public interface AvatarTag extends Parcelable, ParcelableMarker {
}

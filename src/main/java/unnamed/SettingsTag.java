/*
 * Parcelable marker contract for settings, implemented by SettingsImpl.
 */
package unnamed;

import android.os.Parcelable;

public interface SettingsTag extends Parcelable, ParcelableMarker {
}

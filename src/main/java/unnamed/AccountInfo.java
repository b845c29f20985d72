/*
 * Parcelable contract for account data: an id, an entry list, a subtitle and an optional Long
 * timestamp.
 */
package unnamed;

import android.os.Parcelable;

import java.util.List;

public interface AccountInfo extends Parcelable, ParcelableMarker {
    String getId();

    List getEntries();

    String getSubtitle();

    Long getTimestamp();
}

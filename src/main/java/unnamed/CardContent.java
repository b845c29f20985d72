/*
 * Picks a title string and an optional bitmap icon for an item from its geo location type code,
 * reading both from the given resources. Codes 1, 2 and 3 each map to a message and a drawable's
 * bitmap. A missing item, location or type, or any other code, gets the no-location message and a
 * null icon.
 */
package unnamed;
import com.google.android.apps.vr.home.R;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;

/**
 * Title and icon to show for an item.
 */
public final class CardContent {
    @Nullable
    public final Bitmap icon;
    public final String title;

    /**
     * Constructor for CardContent
     * @param item: the app item
     * @param resources: resources to load the title and icon from
     */
    public CardContent(@Nullable DocumentInfo item, Resources resources) {
        // Any missing link falls back to the no-location title with no icon. Both final fields
        // must be assigned before the early return.
        if (item == null || item.geoLocation == null || item.geoLocation.type == null) {
            title = resources.getString(R.string.message_no_location);
            icon = null;
            return;
        }

        // Unboxing is safe here because the type was null-checked above. Example: type 2 yields
        // the elevation message with the elevation drawable's bitmap.
        switch(item.geoLocation.type) {
            case 1:
                title = resources.getString(R.string.message_latitude_longitude);
                // The cast requires the drawable to be a BitmapDrawable, or a ClassCastException
                // is thrown.
                icon = ((BitmapDrawable)resources.getDrawable(R.drawable.ic_forecast)).getBitmap();
                break;
            case 2:
                title = resources.getString(R.string.message_elevation);
                icon = ((BitmapDrawable)resources.getDrawable(R.drawable.ic_elevation)).getBitmap();
                break;
            case 3:
                title = resources.getString(R.string.message_cellular);
                icon = ((BitmapDrawable)resources.getDrawable(R.drawable.ic_cell)).getBitmap();
                break;
            // Codes such as 0 or 4 end the same way as a null type.
            default:
                title = resources.getString(R.string.message_no_location);
                icon = null;
                break;
        }
    }
}

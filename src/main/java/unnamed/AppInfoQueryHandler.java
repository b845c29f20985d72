/*
 * AsyncQueryHandler over the given ContentResolver that overrides no callbacks, so query
 * completions are ignored.
 */
package unnamed;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

final class AppInfoQueryHandler extends AsyncQueryHandler {
    AppInfoQueryHandler(ContentResolver contentResolver) {
        super(contentResolver);
    }
}

/*
 * Cursor wrapper that closes the SQLiteDatabase it came from right after the cursor itself,
 * holding the fragment's dbLock so the close does not overlap a query or a delete.
 */
package unnamed;

import android.database.Cursor;
import android.database.CursorWrapper;
import android.database.sqlite.SQLiteDatabase;

final class LoaderCursorWrapper extends CursorWrapper {
    private final EventsCursorLoader loader;
    private final SQLiteDatabase database;

    LoaderCursorWrapper(EventsCursorLoader loader, Cursor cursor, SQLiteDatabase database) {
        super(cursor);
        this.loader = loader;
        this.database = database;
    }

    @Override
    public final void close() {
        super.close();
        Object object = this.loader.fragment.dbLock;
        synchronized (object) {
            this.database.close();
        }
    }
}

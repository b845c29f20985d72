/*
 * Loader that queries PRIMES_EVENTS on a background thread, newest id first, filtered by the
 * fragment's spinner choice, and returns a cursor that closes the database along with itself.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.content.CursorLoader;

final class EventsCursorLoader extends CursorLoader {
    public final EventsFragment fragment;

    EventsCursorLoader(EventsFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public final Cursor loadInBackground() {
        String selection = null;
        String[] selectionArgs = null;
        // Spinner position 0 is all types and gives -1, no filter; position 3 gives type 2, the
        // third EventType ordinal.
        int selectedType = this.fragment.typeSpinner.getSelectedItemPosition() - 1;
        if (selectedType >= 0) {
            selection = "type=?";
            selectionArgs = new String[] {Integer.toString(selectedType)};
        }
        Object object = this.fragment.dbLock;
        synchronized (object) {
            SQLiteDatabase db = this.fragment.databaseHelper.getReadableDatabase();
            Cursor nativeCursor = db.query("PRIMES_EVENTS", EventsFragment.PROJECTION, selection, selectionArgs, null, null, "_id DESC");
            // Counting here runs the query on the loader thread while the lock is held, not later
            // on the UI thread.
            nativeCursor.getCount();
            return new LoaderCursorWrapper(this, nativeCursor, db);
        }
    }
}

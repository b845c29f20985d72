/*
 * Pairs an adapter with a cursor so both travel as one object; it does nothing with either.
 */
package unnamed;

import android.database.Cursor;

/**
 * A cursor waiting to be handed to the events list's adapter (see {@link CursorSwapRunnable}).
 */
final class AdapterCursorHolder {
    public final EventsAdapter adapter;
    public final Cursor cursor;

    AdapterCursorHolder(EventsAdapter adapter, Cursor cursor) {
        this.adapter = adapter;
        this.cursor = cursor;
    }
}

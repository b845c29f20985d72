package unnamed;

import android.database.Cursor;

/** Lambda interface for read values from the database. */
interface CursorReader {
  /**
   * Called with the cursor already moved to its first row and the index of its "value" column.
   */
  Object readValue(int index, Cursor cursor);
}

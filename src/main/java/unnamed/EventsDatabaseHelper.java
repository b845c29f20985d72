/*
 * Opens primes_events.db at schema version 1 and creates the PRIMES_EVENTS table, whose rows hold
 * name, message, integer type, optional data and creation time.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

final class EventsDatabaseHelper extends SQLiteOpenHelper {
    public EventsDatabaseHelper(Context context) {
        super(context, "primes_events.db", null, 1);
    }

    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS PRIMES_EVENTS(_id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT NOT NULL,message TEXT NOT NULL,type INTEGER NOT NULL,data BLOB,created_at INTEGER NOT NULL)");
    }

    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table, losing all stored events.
        db.execSQL("DROP TABLE IF EXISTS PRIMES_EVENTS");
        this.onCreate(db);
    }
}

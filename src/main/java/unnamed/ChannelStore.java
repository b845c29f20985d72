/*
 * SQLite store of notification account registrations: rows are read into ChimeAccount objects and
 * written back by account name as an update-or-insert. Every public method is synchronized on the
 * store, so the update-then-insert pair in putAccount cannot interleave with another call on the
 * same instance. A schema upgrade discards all stored data and recreates both tables.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the accounts registered for Chime notifications, one row per account name, with their
 * registration state. The same database holds the threads table that Helper reads.
 */
public class ChannelStore extends SQLiteOpenHelper {
  private static final String TABLE = "accounts";

  public ChannelStore(Context context) {
    // Schema version 1; raising it triggers onUpgrade, which drops everything.
    super(context, "chime_accounts.db", null, 1);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE
        + "(_id INTEGER PRIMARY KEY AUTOINCREMENT,account_name TEXT NOT NULL UNIQUE,"
        + "obfuscated_gaia_id TEXT,sync_version INTEGER NOT NULL,page_version INTEGER NOT NULL,"
        + "registration_status INTEGER NOT NULL,last_registration_time_ms INTEGER NOT NULL,"
        + "last_registration_request_hash INTEGER NOT NULL,registration_id TEXT)");
    // Threads kept for each account, read by Helper; a null account name holds the threads that
    // have no account.
    db.execSQL("CREATE TABLE IF NOT EXISTS threads"
        + "(_id INTEGER PRIMARY KEY AUTOINCREMENT,account_name TEXT,thread_id TEXT NOT NULL,"
        + "read_state INTEGER NOT NULL,count_behavior INTEGER NOT NULL,"
        + "system_tray_behavior INTEGER NOT NULL,last_updated_version INTEGER NOT NULL,"
        + "last_notification_version INTEGER NOT NULL,android_sdk_message BLOB NOT NULL,"
        + "payload BLOB,update_thread_state_token TEXT,group_id TEXT NOT NULL,"
        + "expiration_timestamp_usec INTEGER NOT NULL,storage_mode INTEGER NOT NULL)");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // No migration: both tables, threads included, lose all their rows on a version change.
    db.execSQL("DROP TABLE IF EXISTS " + TABLE);
    db.execSQL("DROP TABLE IF EXISTS threads");
    onCreate(db);
  }

  /** Returns every stored account, in insertion order. */
  public synchronized List<ChimeAccount> getAccounts() {
    List<ChimeAccount> accounts = new ArrayList<>();
    Cursor cursor = getReadableDatabase().query(TABLE, null, null, null, null, null, "_id");
    try {
      while (cursor.moveToNext()) {
        accounts.add(readAccount(cursor));
      }
    } finally {
      // Closed in finally, so a failing readAccount does not leave the cursor open.
      cursor.close();
    }
    return accounts;
  }

  /** Returns the stored account with this name, or null if there is none. */
  public synchronized ChimeAccount getAccount(String accountName) {
    Cursor cursor = getReadableDatabase().query(
        TABLE, null, "account_name = ?", new String[] {accountName}, null, null, null);
    try {
      // Because the name is UNIQUE there is at most one match, so the first row is the account.
      return cursor.moveToFirst() ? readAccount(cursor) : null;
    } finally {
      cursor.close();
    }
  }

  /** Adds the account, or replaces the stored one with the same name. */
  public synchronized void putAccount(ChimeAccount account) {
    ContentValues values = new ContentValues();
    values.put("account_name", account.getAccountName());
    values.put("obfuscated_gaia_id", account.getObfuscatedGaiaId());
    values.put("sync_version", account.getSyncVersion());
    values.put("page_version", account.getPageVersion());
    // Status is stored as its enum ordinal and read back through values(), so reordering the
    // RegistrationStatus constants would change the meaning of stored rows.
    values.put("registration_status", account.getRegistrationStatus().ordinal());
    values.put("last_registration_time_ms", account.getLastRegistrationTimeMs());
    values.put("last_registration_request_hash", account.getLastRegistrationRequestHash());
    SQLiteDatabase db = getWritableDatabase();
    // Updates first and inserts only when no row matched: a new name updates 0 rows and is then
    // inserted. registration_id is never among these values, so an update keeps the stored one and
    // an insert leaves it null.
    if (db.update(TABLE, values, "account_name = ?", new String[] {account.getAccountName()})
        == 0) {
      db.insert(TABLE, null, values);
    }
  }

  /** Keeps the registration ID last registered for the account. */
  public synchronized void setRegistrationId(String accountName, String registrationId) {
    ContentValues values = new ContentValues();
    values.put("registration_id", registrationId);
    // Touches no row when the account was never put; nothing is inserted.
    getWritableDatabase().update(TABLE, values, "account_name = ?", new String[] {accountName});
  }

  /**
   * Expects a cursor positioned on a row that has every account column; getColumnIndexOrThrow
   * throws IllegalArgumentException when one is missing. A stored status outside the enum's range
   * throws ArrayIndexOutOfBoundsException. registration_id is not read into the account.
   */
  private static ChimeAccount readAccount(Cursor cursor) {
    return ChimeAccount.builder()
        .setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")))
        .setAccountName(cursor.getString(cursor.getColumnIndexOrThrow("account_name")))
        .setObfuscatedGaiaId(cursor.getString(cursor.getColumnIndexOrThrow("obfuscated_gaia_id")))
        .setSyncVersion(cursor.getLong(cursor.getColumnIndexOrThrow("sync_version")))
        .setPageVersion(cursor.getLong(cursor.getColumnIndexOrThrow("page_version")))
        .setRegistrationStatus(RegistrationStatus.values()[
            cursor.getInt(cursor.getColumnIndexOrThrow("registration_status"))])
        .setLastRegistrationTimeMs(
            cursor.getLong(cursor.getColumnIndexOrThrow("last_registration_time_ms")))
        .setLastRegistrationRequestHash(
            cursor.getInt(cursor.getColumnIndexOrThrow("last_registration_request_hash")))
        .build();
  }
}

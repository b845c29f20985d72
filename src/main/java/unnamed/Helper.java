/*
 * Queries the threads table of the store's readable database and turns each row into a
 * ChimeThread. getThreads owns the cursor and closes it even when reading fails. readThread maps
 * one row's columns, looked up by name, to the constructor's arguments in order.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

import com.google.protobuf.Any;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

/** Reads the Chime threads kept in local storage for an account. */
public class Helper {
  private static final String TAG = "Helper";
  private final Context context;
  private final ChannelStore accountStore;

  public Helper(Context context, ChannelStore accountStore) {
    this.context = context;
    this.accountStore = accountStore;
  }

  /**
   * Returns the threads stored for the account, oldest first; a null account name gives the
   * threads that have no account. A row whose messages can't be parsed is skipped.
   */
  public synchronized List<ThreadModel> getThreads(String accountName) {
    // The method is synchronized on the Helper, so two reads through the same instance never
    // overlap.
    List<ThreadModel> threads = new ArrayList<>();
    // In SQL, '= ?' never matches a NULL column, so a null account gets its own IS NULL clause
    // with no arguments.
    Cursor cursor = accountStore.getReadableDatabase().query("threads", null,
        accountName == null ? "account_name IS NULL" : "account_name = ?",
        accountName == null ? null : new String[] {accountName}, null, null, "_id");
    try {
      while (cursor.moveToNext()) {
        // Only protobuf parse errors are caught per row. An out-of-range enum index or a missing
        // column throws out of the loop, and the finally block still closes the cursor.
        try {
          threads.add(readThread(cursor));
        } catch (InvalidProtocolBufferException e) {
          NotificationLogger.error(TAG, e, "Failed to read a stored thread.");
        }
      }
    } finally {
      cursor.close();
    }
    return threads;
  }

  private static ThreadModel readThread(Cursor cursor) throws InvalidProtocolBufferException {
    // Looked up once because the payload column is used twice, for the null check and for the
    // read.
    int payloadColumn = cursor.getColumnIndexOrThrow("payload");
    // Enum columns store ordinals, so reordering the enum constants changes how stored rows read
    // back, and an ordinal out of range throws ArrayIndexOutOfBoundsException.
    return new ChimeThread(
        cursor.getString(cursor.getColumnIndexOrThrow("thread_id")),
        ThreadReadState.values()[cursor.getInt(cursor.getColumnIndexOrThrow("read_state"))],
        ThreadCountBehavior.values()[
            cursor.getInt(cursor.getColumnIndexOrThrow("count_behavior"))],
        ThreadSystemTrayBehavior.values()[
            cursor.getInt(cursor.getColumnIndexOrThrow("system_tray_behavior"))],
        cursor.getLong(cursor.getColumnIndexOrThrow("last_updated_version")),
        cursor.getLong(cursor.getColumnIndexOrThrow("last_notification_version")),
        (Notification3) Notification3.defaultInstance().getParserForType().parseFrom(
            cursor.getBlob(cursor.getColumnIndexOrThrow("android_sdk_message"))),
        null,
        cursor.isNull(payloadColumn) ? null : Any.parseFrom(cursor.getBlob(payloadColumn)),
        cursor.getString(cursor.getColumnIndexOrThrow("update_thread_state_token")),
        cursor.getString(cursor.getColumnIndexOrThrow("group_id")),
        cursor.getLong(cursor.getColumnIndexOrThrow("expiration_timestamp_usec")),
        ThreadStorageMode.values()[cursor.getInt(cursor.getColumnIndexOrThrow("storage_mode"))]);
  }
}

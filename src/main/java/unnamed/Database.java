/*
 * SQLite storage for upstream work, built on the ChannelStore's writable database. Tasks are
 * inserted unsent, then tied to an upstream message in one transaction by updateThread. Once that
 * message is settled, its tasks are either deleted with it (deleteThread) or freed to be sent
 * again (hasMessage). Tables are created on first use in getDatabase, every public method is
 * synchronized on this object, and a null account matches the rows stored with no account. All
 * times come from the injected clock, in milliseconds.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The upstream task table: tasks waiting to be sent to the server, and the upstream messages that
 * carry them until their delivery is confirmed. Both tables live in the ChannelStore database.
 * A thread here is one upstream message: its id is the message id, its name the account, and its
 * last update the time its TTL runs out.
 */
public class Database implements ThreadStore {
  private static final String TASKS = "upstream_tasks";
  private static final String UPSTREAMS = "upstream_messages";

  private final Context context;
  private final ChannelStore channelStore;
  /**
   * Only currentTimeMillis is used from it, for creation times, expiry times and the sync time.
   */
  private final BindingRegistry clock;
  /**
   * Kept per instance, so each new Database runs the CREATE TABLE IF NOT EXISTS statements once;
   * these leave tables that already exist as they are.
   */
  private boolean tablesCreated;

  public Database(Context context, ChannelStore channelStore, BindingRegistry clock) {
    this.context = context;
    this.channelStore = channelStore;
    this.clock = clock;
  }

  /**
   * Synchronized, so table creation runs at most once per instance even when callers race.
   */
  private synchronized SQLiteDatabase getDatabase() {
    SQLiteDatabase db = channelStore.getWritableDatabase();
    if (!tablesCreated) {
      // AUTOINCREMENT keeps _id rising, so ordering by _id gives insertion order; upstream_id
      // stays null until the task is sent.
      db.execSQL("CREATE TABLE IF NOT EXISTS " + TASKS
          + "(_id INTEGER PRIMARY KEY AUTOINCREMENT,account_name TEXT,task_key INTEGER NOT NULL,"
          + "data BLOB NOT NULL,created_at INTEGER NOT NULL,upstream_id TEXT)");
      // upstream_id is the primary key, so inserting the same message id twice fails.
      db.execSQL("CREATE TABLE IF NOT EXISTS " + UPSTREAMS
          + "(upstream_id TEXT PRIMARY KEY,account_name TEXT,expires_at INTEGER NOT NULL)");
      tablesCreated = true;
    }
    return db;
  }

  /** A null account name stands for the tasks that have no account. */
  private static String accountIs(String account) {
    return account == null ? "account_name IS NULL" : "account_name = ?";
  }

  /**
   * Builds the arguments in the same order as the ? marks, with the account first only when
   * accountIs added a mark for it. Example: a null account and id "u1" give "account_name IS NULL
   * AND upstream_id = ?" with the arguments ["u1"].
   */
  private static String[] args(String account, String... more) {
    List<String> args = new ArrayList<>();
    if (account != null) {
      args.add(account);
    }
    for (String arg : more) {
      args.add(arg);
    }
    return args.toArray(new String[0]);
  }

  /** Upstreams whose TTL ran out before now will get no delivery report. */
  @Override
  public long getLastSyncTime() {
    return clock.currentTimeMillis();
  }

  /** The tasks the given upstream message carries, in the order they were stored. */
  @Override
  public synchronized List getThreadIds(String account, String upstreamId) {
    return queryTasks(accountIs(account) + " AND upstream_id = ?", args(account, upstreamId));
  }

  @Override
  public synchronized boolean hasThread(String upstreamId) {
    Cursor cursor = getDatabase().query(UPSTREAMS, new String[] {"upstream_id"}, "upstream_id = ?",
        new String[] {upstreamId}, null, null, null);
    try {
      // True when a row with this id exists; since it is the primary key, there is at most one.
      return cursor.moveToFirst();
    } finally {
      cursor.close();
    }
  }

  /** Records an upstream message sent with the given tasks and TTL in seconds. */
  @Override
  public synchronized boolean updateThread(
      String account, String upstreamId, int ttlSeconds, List tasks) {
    SQLiteDatabase db = getDatabase();
    db.beginTransaction();
    try {
      ContentValues upstream = new ContentValues();
      upstream.put("upstream_id", upstreamId);
      upstream.put("account_name", account);
      // Turns the TTL in seconds into an absolute expiry in milliseconds, and 1000L keeps the
      // product a long. Example: a TTL of 60 at now = 5000 gives 65000.
      upstream.put("expires_at", clock.currentTimeMillis() + ttlSeconds * 1000L);
      // insert returns -1 on failure, such as an id that is already stored; returning before
      // setTransactionSuccessful rolls the transaction back, so no task is marked.
      if (db.insert(UPSTREAMS, null, upstream) == -1) {
        return false;
      }
      ContentValues sent = new ContentValues();
      sent.put("upstream_id", upstreamId);
      for (StoredPayload task : (List<StoredPayload>) tasks) {
        // Marks each task as carried by this message, which removes it from getPayloads because
        // that query wants a null upstream_id.
        db.update(TASKS, sent, "_id = ?", new String[] {String.valueOf(task.getRowId())});
      }
      db.setTransactionSuccessful();
      return true;
    } finally {
      db.endTransaction();
    }
  }

  /** Drops the given tasks: they can't be sent. */
  @Override
  public synchronized boolean addRecipients(String account, List tasks) {
    SQLiteDatabase db = getDatabase();
    int deleted = 0;
    for (StoredPayload task : (List<StoredPayload>) tasks) {
      // Deletes by row id only, without a transaction; returns true if any task was removed, so
      // tasks that are already gone count for nothing.
      deleted += db.delete(TASKS, "_id = ?", new String[] {String.valueOf(task.getRowId())});
    }
    return deleted > 0;
  }

  /** The upstream messages of the account that wait for their delivery report. */
  @Override
  public synchronized List getKeys(String account) {
    List<ThreadInfo> upstreams = new ArrayList<>();
    // Reads every matching row; expires_at becomes getLastUpdated of each Upstream, to be compared
    // with getLastSyncTime.
    Cursor cursor = getDatabase().query(UPSTREAMS, null, accountIs(account), args(account), null,
        null, null);
    try {
      while (cursor.moveToNext()) {
        upstreams.add(new Upstream(
            cursor.getString(cursor.getColumnIndexOrThrow("upstream_id")),
            cursor.getString(cursor.getColumnIndexOrThrow("account_name")),
            cursor.getLong(cursor.getColumnIndexOrThrow("expires_at"))));
      }
    } finally {
      cursor.close();
    }
    return upstreams;
  }

  /** Stores a task of the given key to be sent; returns null if it could not be stored. */
  @Override
  public synchronized StoredPayload insertPayload(String account, int key, byte[] data) {
    long now = clock.currentTimeMillis();
    ContentValues values = new ContentValues();
    values.put("account_name", account);
    values.put("task_key", key);
    values.put("data", data);
    values.put("created_at", now);
    // The returned Task carries the new row id, which updateThread and addRecipients later use to
    // find the row.
    long rowId = getDatabase().insert(TASKS, null, values);
    if (rowId == -1) {
      return null;
    }
    return new Task(rowId, key, data, account, now);
  }

  /** The tasks of the given key (100 for thread state updates) not yet sent. */
  @Override
  public synchronized List getPayloads(String account, int key) {
    // Only unsent tasks match, because upstream_id IS NULL excludes tasks tied to a message.
    // Example: key 100 and account "a" bind the arguments ["a", "100"].
    return queryTasks(accountIs(account) + " AND task_key = ? AND upstream_id IS NULL",
        args(account, String.valueOf(key)));
  }

  /** Removes a delivered or failed upstream message together with its tasks. */
  @Override
  public synchronized boolean deleteThread(String account, String upstreamId) {
    SQLiteDatabase db = getDatabase();
    db.beginTransaction();
    try {
      // The tasks are deleted first, and both deletes share one transaction, so the message and
      // its tasks are removed together or not at all.
      db.delete(TASKS, "upstream_id = ?", new String[] {upstreamId});
      int deleted = db.delete(UPSTREAMS, "upstream_id = ?", new String[] {upstreamId});
      db.setTransactionSuccessful();
      // True only if the message row existed; deleting an id that is missing still commits and
      // returns false.
      return deleted > 0;
    } finally {
      db.endTransaction();
    }
  }

  /** Forgets the upstream message and keeps its tasks, so they are sent again. */
  @Override
  public synchronized boolean hasMessage(String account, String upstreamId) {
    SQLiteDatabase db = getDatabase();
    db.beginTransaction();
    try {
      ContentValues unsent = new ContentValues();
      unsent.putNull("upstream_id");
      // Clearing upstream_id makes these tasks match getPayloads again, and both steps commit
      // together.
      db.update(TASKS, unsent, "upstream_id = ?", new String[] {upstreamId});
      int deleted = db.delete(UPSTREAMS, "upstream_id = ?", new String[] {upstreamId});
      db.setTransactionSuccessful();
      return deleted > 0;
    } finally {
      db.endTransaction();
    }
  }

  private List queryTasks(String selection, String[] selectionArgs) {
    List<StoredPayload> tasks = new ArrayList<>();
    // Ordered by _id, so tasks come back in insertion order; each row becomes a Task with its
    // stored creation time.
    Cursor cursor = getDatabase().query(TASKS, null, selection, selectionArgs, null, null, "_id");
    try {
      while (cursor.moveToNext()) {
        tasks.add(new Task(
            cursor.getLong(cursor.getColumnIndexOrThrow("_id")),
            cursor.getInt(cursor.getColumnIndexOrThrow("task_key")),
            cursor.getBlob(cursor.getColumnIndexOrThrow("data")),
            cursor.getString(cursor.getColumnIndexOrThrow("account_name")),
            cursor.getLong(cursor.getColumnIndexOrThrow("created_at"))));
      }
    } finally {
      cursor.close();
    }
    return tasks;
  }

  /** A stored task; its count is the task key and its key the account name. */
  private static final class Task extends StoredPayload {
    private final long rowId;
    private final int taskKey;
    private final byte[] data;
    private final String accountName;
    private final long createdAt;

    Task(long rowId, int taskKey, byte[] data, String accountName, long createdAt) {
      this.rowId = rowId;
      this.taskKey = taskKey;
      this.data = data;
      this.accountName = accountName;
      this.createdAt = createdAt;
    }

    @Override
    public Long getRowId() {
      return rowId;
    }

    @Override
    public Integer getCount() {
      return taskKey;
    }

    @Override
    public byte[] getData() {
      return data;
    }

    @Override
    public String getKey() {
      return accountName;
    }

    @Override
    public Long getTimestamp() {
      return createdAt;
    }
  }

  /**
   * A stored upstream message, whose getLastUpdated returns the expiry time rather than an update
   * time.
   */
  private static final class Upstream extends ThreadInfo {
    private final String upstreamId;
    private final String accountName;
    private final long expiresAt;

    Upstream(String upstreamId, String accountName, long expiresAt) {
      this.upstreamId = upstreamId;
      this.accountName = accountName;
      this.expiresAt = expiresAt;
    }

    @Override
    public String getThreadId() {
      return upstreamId;
    }

    @Override
    public String getName() {
      return accountName;
    }

    @Override
    public long getLastUpdated() {
      return expiresAt;
    }
  }
}

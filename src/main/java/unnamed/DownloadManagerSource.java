/*
 * Fetches a file through the system DownloadManager and delivers a copy kept in the app's files
 * directory. fetch completes at once if that copy exists. Otherwise it registers a completion
 * receiver and a 250 ms progress poller, then reuses a pending, running or successful download of
 * the same URL, or enqueues a new hidden one. A finished download reaches startCopy through the
 * receiver, through findExistingDownload or through start, and CopyTask then reports via
 * notifySuccess or notifyError. Both clear the listeners and the callback. cancel and start only
 * stop and restore listening; the download itself keeps running.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.support.annotation.Nullable;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Implementation that fetches files using the Android system download manager. */
@TargetApi(Build.VERSION_CODES.KITKAT)
public class DownloadManagerSource implements DownloadSource {
  public static final String tag = DownloadManagerSource.class.getSimpleName();

  public final DownloadManager downloadManager;
  private final Context context;
  private final String url;
  private final String fileName;
  public final Handler handler;

  /**
   * Id of the download being watched. It is set by enqueue or findExistingDownload and read by the
   * receiver, the poller and CopyTask.
   */
  public long downloadId;
  /**
   * Non-null only between fetch and a notify call; startCopy and the poller do nothing without it.
   */
  @Nullable public DownloadCallback callback;
  public Runnable progressRunnable;
  private BroadcastReceiver receiver;
  /**
   * This class never clears it, so each instance copies a download at most once.
   */
  private AsyncTask copyTask;

  public DownloadManagerSource(Context context, String url, String fileName) {
    handler = new Handler();
    this.context = context;
    this.url = url;
    this.fileName = fileName;
    downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
  }

  /**
   * Fetch the downloadUrl file.
   */
  @Override
  public final void fetch(DownloadCallback callback) {
    File targetFile = targetFile();
    // An existing copy completes the callback without storing it or registering listeners.
    if (targetFile.exists()) {
      callback.complete(targetFile);
      return;
    }

    this.callback = callback;

    Uri uri = Uri.parse(url);
    // Listeners are registered before enqueueing, so a fast completion broadcast can't be missed.
    registerListeners();

    if (!findExistingDownload(uri)) {
      DownloadManager.Request req = new DownloadManager.Request(uri);
      // Mobile or Wi-Fi networks, roaming allowed, and no notification shown to the user.
      req.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE
              | DownloadManager.Request.NETWORK_WIFI);
      req.setAllowedOverRoaming(true);
      req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
      downloadId = downloadManager.enqueue(req);
    }
  }

  @Override
  public final void deleteCachedFile(@Nullable BooleanCallback callback) {
    boolean deleted = deleteFile(targetFile());
    if (callback != null) {
      callback.onResult(deleted);
    }
  }

  @Override
  public final void cancel() {
    // only the listeners are removed; the download itself goes on.
    unregisterListeners();
  }

  @Override
  public final void start() {
    // if the download finished in the meantime, copy it now
    if (callback != null && isDownloadSuccessful()) {
      receiver = null;
      // startCopy ignores the call if a copy has already started.
      startCopy();
    } else {
      // otherwise restore the listeners to poke for in-flight progress or completion
      registerListeners();
    }
  }

  static void copyStream(InputStream input, File outputFile) throws IOException {
    FileOutputStream output = new FileOutputStream(outputFile);
    try {
      byte[] buffer = new byte[8192];
      int ct;
      // Copies in 8 KB chunks until read returns -1 at end of stream.
      while ((ct = input.read(buffer)) > 0) {
        output.write(buffer, 0, ct);
      }
      // Syncing before the file is reported keeps a crash from leaving a truncated file that fetch
      // would later accept as complete.
      output.getFD().sync();
    } finally {
      // Close errors are swallowed so that they don't replace the outcome of the copy.
      try {
        input.close();
      } catch (Exception ignore) {
      }
      try {
        output.close();
      } catch (Exception ignore) {
      }
    }
  }

  private final void registerListeners() {
    // The null checks make registration idempotent, so fetch followed by start doesn't register
    // twice or post two pollers.
    if (receiver == null) {
      receiver = new DownloadCompleteReceiver(this);
      context.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    if (progressRunnable == null) {
      progressRunnable = new ProgressPoller(this);
      handler.postDelayed(progressRunnable, 250);
    }
  }

  private final void unregisterListeners() {
    if (receiver != null) {
      try {
        context.unregisterReceiver(receiver);
      } catch (IllegalArgumentException alreadyUnregistered) {
        Log.w(tag, "unregisterDownloadListener() when receiver is already unregistered");
      }
      receiver = null;
    }

    if (progressRunnable != null) {
      handler.removeCallbacks(progressRunnable);
      progressRunnable = null;
    }
  }

  final void startCopy() {
    // Without a callback there is no one to report to, and a set copyTask means the receiver and
    // start both tried to copy; only the first call runs.
    if (callback == null || copyTask != null) {
      Log.w(tag, "Download not started or handleDownloadComplete already called");
    } else {
      copyTask = new CopyTask(this, downloadId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
  }

  final int queryProgress() {
    long downloaded = 0;
    long total = 0;

    // No row gives 0%. Example: 3,000 of 12,000 bytes gives (3,000 × 100.0) / 12,000 = 25.
    Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(new long[] { downloadId }));
    if (cursor != null) { try {
      if (cursor.moveToFirst()) {
        downloaded = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
        total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
      }
    } finally {
      cursor.close();
    }}

    if (total != 0) {
      // Computing in double before the cast avoids integer truncation of the product; the cast
      // rounds down, so 2,999 of 12,000 gives 24.
      return (int) ((downloaded * 100.0) / total);
    }
    return 0;
  }

  private final boolean isDownloadSuccessful() {
    // Returns false if the download has no row, for instance after it was removed.
    Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
    if (cursor != null) { try {
      if (cursor.moveToFirst()) {
        int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
        return cursor.getInt(columnIndex) == DownloadManager.STATUS_SUCCESSFUL;
      }
    } finally {
      cursor.close();
    }}
    return false;
  }

  private final boolean findExistingDownload(Uri uri) {
    // The statuses are bit flags, so one query matches all three.
    DownloadManager.Query pausedQuery = new DownloadManager.Query().setFilterByStatus(
            DownloadManager.STATUS_PENDING | DownloadManager.STATUS_RUNNING
                    | DownloadManager.STATUS_SUCCESSFUL);
    Cursor c = downloadManager.query(pausedQuery);
    if (c == null) {
      Log.e(tag, "Download manager returned null cursor");
      return false;
    }

    try {
      Long partialDownloadId = null;
      String uriStr = uri.toString();
      while (c.moveToNext()) {
        // Matching is an exact string comparison with the stored URI.
        if (!uriStr.equals(c.getString(c.getColumnIndex(DownloadManager.COLUMN_URI)))) {
          continue;
        }
        int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
        if (status == DownloadManager.STATUS_SUCCESSFUL) {
          downloadId = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_ID));
          ParcelFileDescriptor pfd = null;
          try {
            // Opening the file shows it is still readable. On failure the entry is removed and
            // false is returned, so fetch enqueues a fresh download.
            pfd = downloadManager.openDownloadedFile(downloadId);
          } catch (FileNotFoundException | SecurityException fnfe) {
            downloadManager.remove(downloadId);
            // re-download
            return false;
          }
          if (pfd != null) { try {
            pfd.close();
          } catch (IOException ie) {
            Log.e(tag, "Exception closing fd", ie);
          }}

          // The callback was already set by fetch, so startCopy proceeds.
          startCopy();
          return true;
        } else {
          // remember partial id in case we don't find a completed download
          partialDownloadId = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_ID));
        }
      }

      // A successful match returns early and so takes precedence; among unfinished matches, the
      // last row seen wins. Returning true skips enqueueing, and completion then arrives through
      // the receiver.
      if (partialDownloadId != null) {
        downloadId = partialDownloadId;
        return true;
      }
    } finally {
      c.close();
    }

    return false;
  }

  final File targetFile() {
    return getTargetFile(context, fileName);
  }

  /**
   * Listeners and the callback are cleared after reporting, so a later broadcast or poll does
   * nothing.
   */
  final void notifySuccess(File file) {
    if (callback != null) { callback.complete(file); }
    unregisterListeners();
    callback = null;
  }

  final void notifyError(String message) {
    if (callback != null) { callback.fail(message); }
    unregisterListeners();
    callback = null;
  }

  /**
   * Deletes children before the directory itself and keeps going after a failure; the result is
   * false if any delete failed. listFiles is null for a plain file.
   */
  private static final boolean deleteRecursively(File file) {
    boolean success = true;
    File[] children = file.listFiles();
    if (file.isDirectory() && children != null) {
      for (File f : children) {
        success &= deleteRecursively(f);
      }
    }

    if (!file.delete()) {
      Log.e(tag, "Failed to delete " + file.getAbsolutePath());
      success = false;
    }

    return success;
  }

  public static File getTargetFile(Context context, String fileName) {
    return new File(context.getFilesDir(), fileName);
  }

  /**
   * A file that doesn't exist counts as deleted and returns true.
   */
  public static boolean deleteFile(File file) {
    Log.w(tag, "Deleting file");
    boolean success = true;
    if (file.exists()) {
      success &= deleteRecursively(file);
    }
    return success;
  }
}

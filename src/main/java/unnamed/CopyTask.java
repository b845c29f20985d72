/*
 * Copies a finished DownloadManager download into the owner's target file on a background thread,
 * then reports back on the main thread. doInBackground returns the copied File, or null after
 * logging and recording the error. onPostExecute turns that into notifySuccess or notifyError on
 * the owner. The download entry is removed from the manager in every case.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.ParcelFileDescriptor;
import android.support.annotation.Nullable;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

final class CopyTask extends AsyncTask {
  private final DownloadManagerSource owner;
  private final long downloadId;

  /**
   * Set on the background thread only on failure, and read in onPostExecute after doInBackground
   * has returned.
   */
  private String errorMessage;

  CopyTask(DownloadManagerSource owner, long downloadId) {
    super();
    this.owner = owner;
    this.downloadId = downloadId;
  }

  private final File copyDownloadedFile() {
    try {
      ParcelFileDescriptor pfd;
      try {
        pfd = owner.downloadManager.openDownloadedFile(downloadId);
      } catch (FileNotFoundException | SecurityException exception) {
        Log.e(DownloadManagerSource.tag, "Failed to open downloaded file", exception);
        errorMessage = exception.getMessage();
        return null;
      }
      // AutoCloseInputStream closes the descriptor when the stream is closed, which copyStream
      // does in its finally block.
      InputStream input = new ParcelFileDescriptor.AutoCloseInputStream(pfd);
      try {
        File destination = owner.targetFile();
        DownloadManagerSource.copyStream(input, destination);
        return destination;
      } catch (IOException exception) {
        Log.e(DownloadManagerSource.tag, "Failed to copy downloaded file", exception);
        errorMessage = exception.getMessage();
        return null;
      }
    } finally {
      // Runs on every path, including an open failure, so later fetches find either the copied
      // target file or no matching entry, and never this one again.
      owner.downloadManager.remove(downloadId);
    }
  }

  @Override
  protected final void onPostExecute(@Nullable Object result) {
    // A null result means copyDownloadedFile failed and errorMessage holds the reason.
    File copiedFile = (File) result;
    if (copiedFile != null) {
      owner.notifySuccess(copiedFile);
    } else {
      owner.notifyError("Failed to copy file " + errorMessage);
    }
  }

  @Override
  protected final Object doInBackground(Object[] params) {
    return copyDownloadedFile();
  }
}

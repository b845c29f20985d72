/*
 * Looks for an already-present file in the app's files directory, trying the names in array order
 * and completing with the first that exists, or failing. It never downloads, so cancel and start
 * have nothing to do.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.Nullable;

import java.io.File;

// Implementation that looks for the file under candidate names in the app's files directory.
public final class LocalFileSource implements DownloadSource {
  private final Context context;
  private final String[] candidateFileNames;

  public LocalFileSource(Context context, String[] candidateFileNames) {
    this.context = context;
    this.candidateFileNames = candidateFileNames;
  }

  @Override
  public final void fetch(DownloadCallback callback) {
    // An empty array fails immediately; the callback runs synchronously on the caller's thread.
    for (String candidateFileName : candidateFileNames) {
      File file = new File(context.getFilesDir(), candidateFileName);
      if (file.exists()) {
        callback.complete(file);
        return;
      }
    }

    callback.fail("file not found on device");
  }

  @Override
  public final void deleteCachedFile(@Nullable BooleanCallback callback) {
    if (callback != null) {
      // Always false, because this source never creates a cached file.
      callback.onResult(false);
    }
  }

  @Override
  public final void cancel() {}

  @Override
  public final void start() {
  }
}

package unnamed;

import android.support.annotation.Nullable;

/** Interface for retrieving APKs from various sources. */
public interface DownloadSource {

  /**
   * Attempts to fetch a file and reports the result to the callback.
   */
  void fetch(DownloadCallback callback);

  /**
   * Deletes the cached file and reports to the callback, if any, whether it was deleted.
   */
  void deleteCachedFile(@Nullable BooleanCallback callback);

  /**
   * Stops listening for the progress and completion of the fetch.
   */
  void cancel();

  /**
   * Resumes a fetch begun with {@link #fetch(DownloadCallback)}, if the download source needs it.
   */
  void start();
}

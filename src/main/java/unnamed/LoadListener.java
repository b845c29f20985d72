/*
 * Receives the outcome of ModuleLoader.load, after which the loader drops the listener.
 */
package unnamed;

public interface LoadListener {
  void onError(String message);

  void onProgress(long bytesWritten, long totalBytes);

  void onLoaded(ApkInfo info);
}

/*
 * Coordinates getting a module APK ready to use: load answers from the saved ApkInfo when it is
 * complete, and otherwise asks the DownloadSource to fetch the file through an internal
 * DownloadCallback. The listener and loadTask fields are shared with LoaderTask, which checks the
 * file and reports back through notifyLoaded. pause and resume go to that task when one exists and
 * to the backend otherwise. The listener is called once and then cleared.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.support.annotation.Nullable;

/**
 * This class facilitates the downloading of a module's APK and DEX loading of a new class from the
 * APK.
 */
public class ModuleLoader {
  public static final String TAG = ModuleLoader.class.getSimpleName();

  private final DownloadSource backend;
  public final Context appContext;
  public final String[] classNames;
  public final ApkInfoStore storage;
  public LoadListener listener;
  private final DownloadCallback internalCallback = new DownloadCallback(this);
  public LoaderTask loadTask;

  public ModuleLoader(
      Context context, DownloadSource backend, String[] classNames, String prefName) {
    // Only the application context is kept, so the loader holds no reference to the caller's
    // activity.
    this.appContext = context.getApplicationContext();
    this.backend = backend;
    this.classNames = classNames;
    storage = new ApkInfoStore(context, prefName);
  }

  public final void load(LoadListener listener) {
    this.listener = listener;
    // Clearing the task makes pause and resume address the backend until a new task is set.
    loadTask = null;
    ApkInfo cachedApkInfo = getCachedApk();
    if (cachedApkInfo != null) {
      notifyLoaded(cachedApkInfo);
      return;
    }
    backend.fetch(internalCallback);
  }

  public final void fail(@Nullable BooleanCallback onDeleteComplete) {
    // Clears the saved ApkInfo and asks the backend to delete its cached file, so the next load
    // cannot reuse either.
    storage.clear3();
    backend.deleteCachedFile(onDeleteComplete);
  }

  /**
   * Lets the background task deliver its result, delivering it now if the task has already
   * finished. Without a task, starts the backend instead.
   */
  public final void resume() {
    if (loadTask != null) {
      loadTask.paused = false;
      if (loadTask.getStatus() == AsyncTask.Status.FINISHED) {
        loadTask.deliver();
      }
    } else {
      backend.start();
    }
  }

  /**
   * Prevents the background task from invoking results when it finishes. Without a task,
   * cancels the backend instead.
   */
  public final void pause() {
    if (loadTask != null) {
      loadTask.paused = true;
    } else {
      backend.cancel();
    }
  }

  public final ApkInfo getCachedApk() {
    ApkInfo apkInfo = storage.load();
    // A record missing any of its three fields counts as absent, so a partial save leads to a
    // fresh fetch.
    if (apkInfo == null
        || apkInfo.classNames == null
        || apkInfo.apkPath == null
        || apkInfo.libDirPath == null) {
      return null;
    }
    return apkInfo;
  }

  final void notifyLoaded(ApkInfo apkInfo) {
    if (listener != null) {
      listener.onLoaded(apkInfo);
      // Cleared after one call so that later deliveries are ignored.
      listener = null;
    }
  }
}

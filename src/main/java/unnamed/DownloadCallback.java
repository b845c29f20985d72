/*
 * Links a DownloadSource to a ModuleLoader. complete stores a new LoaderTask in owner.loadTask and
 * starts it on the thread pool; progress and fail forward to the owner's listener.
 */
package unnamed;

import android.os.AsyncTask;

import java.io.File;

/** Receives the download status and passes it on to the module loader. */
public class DownloadCallback {
    public final ModuleLoader owner;

    public void complete(File downloadedFile) {
        owner.loadTask = new LoaderTask(owner, downloadedFile);
        owner.loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }
    public void progress(long progress, long goal) {
        // The goal is always reported as 100, so the value is read as a percentage, which is what
        // ProgressPoller sends.
        owner.listener.onProgress(progress, 100L);
    }
    public void fail(String error) {
        owner.listener.onError(error);
    }

    DownloadCallback(ModuleLoader owner) {
        this.owner = owner;
    }
}

/*
 * Runs reauth status fetches as ReauthTask instances on the thread pool executor and keeps only
 * the latest task. Starting a new fetch, or cancelling, first cancels the previous task and any
 * queued requests tagged reauthSettingsRequest, the tag that ReauthTask puts on its request.
 * cancelReauth restarts the request queue afterwards, while dispose stops it.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.AsyncTask;

/** Asynchronously fetches and returns a user's reauth status. */
public class ReauthController implements ReauthManager {

    public static final String TAG3 = ReauthController.class.getSimpleName();
    public ApiKeyProvider config;
    private HttpRequestQueue requestQueue;
    private ReauthTask currentTask;
    public Context context;

    public ReauthController(ApiKeyProvider config, 
            HttpRequestQueue requestQueue, Context context) {
        this.config = config;
        this.requestQueue = requestQueue;
        this.context = context;
    }

    @Override
    public final void startReauth(Account account, ReauthCallback callback) {
        if (this.currentTask != null) {
            this.currentTask.cancel(true);
            this.requestQueue.cancelAll("reauthSettingsRequest");
        }

        // currentTask is replaced but never cleared, so a later cancel may target a finished task,
        // which AsyncTask ignores.
        this.currentTask = new ReauthTask(this, account, callback, this.requestQueue);
        this.currentTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public final void dispose() {
        this.requestQueue.stop();
    }

    @Override
    public final void cancelReauth() {
        if (this.currentTask != null) {
            this.currentTask.cancel(true);
            this.requestQueue.cancelAll("reauthSettingsRequest");
        }
        this.requestQueue.start();
    }
}

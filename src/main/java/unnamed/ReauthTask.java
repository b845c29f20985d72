/*
 * Fetches reauth settings on a background thread and hands the result to the callback on the main
 * thread. The background step gets an OAuth token for the account and queues an authorized
 * request, tagged so the controller can cancel it. It then blocks on a BlockingRequestFuture that
 * serves as both listener and error listener. An interrupted or failed request yields a status
 * built from null instead of an exception.
 */
package unnamed;

import android.accounts.Account;
import android.os.AsyncTask;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

final class ReauthTask extends AsyncTask {
    private final ReauthController controller;
    private HttpRequestQueue requestQueue;
    private ReauthCallback callback;
    private Account account;

    ReauthTask(ReauthController controller, Account account,
            ReauthCallback callback, 
            HttpRequestQueue requestQueue) {
        this.controller = controller;
        this.account = account;
        this.callback = callback;
        this.requestQueue = requestQueue;
    }

    @Nullable
    @WorkerThread
    private final String fetchAccessToken() {
        // With no account, or when getting the token throws, this returns null and the request is
        // still sent, with the header "Bearer null".
        if (this.account == null) {
            return null;
        } else {

            try {
                ApiKeyProvider config = this.controller.config;
                return GoogleAccounts.getToken(this.controller.context, this.account, "oauth2:https://www.googleapis.com/auth/accounts.reauth");
            } catch (Exception ignored) {
                return null;
            }

        }
    }

    private final ReauthStatus fetchSettings() {
        try {
            BlockingRequestFuture future = new BlockingRequestFuture();
            NetworkRequest request = new AuthorizedRequest("https://www.googleapis.com/reauth/v1beta/users/me/settings", this.fetchAccessToken(), future, future);
            request.tag = "reauthSettingsRequest";
            this.requestQueue.add(request);
            // get blocks this worker thread until the queue delivers a response or an error, and
            // the response is cast to JSONObject.
            return new ReauthStatus((JSONObject) future.get());
        } catch (InterruptedException | ExecutionException e) {
            return new ReauthStatus(null);
        }
    }

    @Override
    protected final void onPostExecute(Object value) {
        ReauthStatus status = (ReauthStatus) value;
        this.callback.onResult(status);
    }

    @Override
    protected final Object doInBackground(Object[] objects) {
        return this.fetchSettings();
    }
}

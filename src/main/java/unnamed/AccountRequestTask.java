/*
 * Runs one discovery request off the main thread, optionally for an account, and reports the
 * outcome to a callback on the main thread. The background step builds a stub through the owner,
 * builds the request context and blocks on the sender's call for at most 30 seconds, storing any
 * exception in error instead of throwing it. onPostExecute then reports the error or passes on the
 * value, and removes the task from the owner's active tasks.
 */
package unnamed;

import android.accounts.Account;
import android.os.AsyncTask;
import android.support.annotation.Nullable;
import android.util.Log;

import io.grpc.StatusRuntimeException;

import java.util.concurrent.TimeUnit;

/**
 * An async task that sends a discovery request, optionally for an account.
 */
final class AccountRequestTask extends AsyncTask {
    private final ChannelCall sender;
    private final DiscoveryClient owner;
    private final ResultCallback3 callback;
    @Nullable
    private Account account;
    /**
     * Set on the background thread; onPostExecute checks this field, not the returned value, so a
     * null result with no error still goes to onSuccess.
     */
    @Nullable private Exception error;

    protected AccountRequestTask(
            DiscoveryClient owner, Account account,
            ResultCallback3 callback, ChannelCall sender) {
        this.owner = owner;
        this.account = account;
        this.callback = callback;
        this.sender = sender;
    }

    @Nullable
    private final Object performRequest() {
        ServiceStub serviceStub;
        try {
            serviceStub = DiscoveryClient.createStub(owner, this.account);
        } catch (Exception e) {
            error = e;
            return null;
        }

        try {
            // A null account builds the context as signed out.
            boolean isSignedIn = account != null;

            QueryResponse fields = this.owner.requestContextBuilder.buildRequestContext(isSignedIn);

            // Block on the call's result, waiting at most 30 seconds.
            return sender.call(serviceStub, fields).get(30000L, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            error = e;
            return null;
        }
    }

    /**
     * The task reports cancellation as a CANCELLED status; onPostExecute does not run for a
     * cancelled task.
     */
    @Override
    protected final void onCancelled() {
        Log.e(DiscoveryClient.tag, "Cancelled request");
        callback.onFailure(new StatusRuntimeException(io.grpc.Status.CANCELLED));
    }

    @Override
    protected final void onPostExecute(@Nullable Object value) {
        if (error != null) {
            Log.e(DiscoveryService.tag, "Error making request: ", error);
            this.owner.handleRequestError(account, error);
            callback.onFailure(error);
        } else {
            callback.onSuccess(value);
        }
        this.owner.activeTasks.remove(this);
    }

    @Override
    @Nullable
    protected final Object doInBackground(Object[] objects) {
        return performRequest();
    }
}

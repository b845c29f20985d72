/*
 * Watches pending tasks on behalf of an OwnerSession. When a task completes, it is removed from
 * the owner's pending collection, and the owner's result callback is notified if one is set.
 * getStatus reports the status field.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

class ResultObserver implements PendingResultListener, PendingCallback {

    //////////////////////////////////////////////////////////
    // fields
    //////

    private Status status;
    public final OwnerSession owner;

    //////////////////////////////////////////////////////////
    // PendingResultListener
    //////

    @Override
    public void onComplete(TaskResult result) {
        // The task is removed first, so it leaves the pending collection even when no callback is
        // notified.
        this.owner.pending.remove(result);
        // The callback runs only when the task has a status code and the owner has a result
        // callback. A null code skips notification.
        if (result.getStatusCode() != null && OwnerSession.getResultCallback(this.owner) != null) {
            result.getStatusCode().intValue();
            OwnerSession.getResultCallback(this.owner).notifyCallback();
        }
    }

    //////////////////////////////////////////////////////////
    // PendingCallback
    //////

    @Override
    public final Status getStatus() {
        return this.status;
    }

    //////////////////////////////////////////////////////////
    // constructor
    //////

    ResultObserver(OwnerSession owner) {
        this.owner = owner;
    }
}

/*
 * Completes a waiting FeedbackPsdOperation when the help service calls onSuccess, handing the
 * operation Status.a as its result.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class FeedbackPsdCallback extends HelpOperationCallback {
    private final FeedbackPsdOperation operation;

    FeedbackPsdCallback(FeedbackPsdOperation operation) {
        super(((byte)0));
        this.operation = operation;
    }

    @Override
    public final void onSuccess() {
        this.operation.setResult(Status.a);
    }
}

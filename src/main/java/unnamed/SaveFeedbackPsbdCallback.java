/*
 * Callback the help service uses to report a saved feedback PSBD; onPsbdSaved hands Status.a to
 * the waiting SaveFeedbackPsbdOperation as its result.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class SaveFeedbackPsbdCallback extends HelpOperationCallback {
    private final SaveFeedbackPsbdOperation operation;

    SaveFeedbackPsbdCallback(SaveFeedbackPsbdOperation operation) {
        super(((byte)0));
        this.operation = operation;
    }

    @Override
    public final void onPsbdSaved() {
        this.operation.setResult(Status.a);
    }
}

/*
 * Callback that completes a waiting SaveHelpPsdOperation when the help service calls onSuccess,
 * setting Status.a as its result.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class SaveHelpPsdCallback extends HelpOperationCallback {
    private final SaveHelpPsdOperation operation;

    SaveHelpPsdCallback(SaveHelpPsdOperation operation) {
        super(((byte)0));
        this.operation = operation;
    }

    @Override
    public final void onSuccess() {
        this.operation.setResult(Status.a);
    }
}

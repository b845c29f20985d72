/*
 * Base class for help-service operations, always tied to HelpApi2.API. doExecute casts the client
 * to GoogleHelpClient, gets its service as a HelpService and passes it to the subclass's
 * onRequest. Failures become results by returning the given Status unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.DeadObjectException;

import com.google.android.gms.common.api.Status;

abstract class GoogleHelpOperation extends ApiOperation {

    @Override
    public final void setResult(Object result) {
        // The cast means any argument that is not a Result throws ClassCastException here.
        super.setResult(((Result)result));
    }

    @Override
    protected Result createFailure(Status status) {
        return GoogleHelpOperation.toStatus(status);
    }

    @Override
    protected final void doExecute(AnyClient client) throws DeadObjectException {
        GoogleHelpClient googleHelpClient = (GoogleHelpClient)client;
        Context context = googleHelpClient.context;
        this.onRequest((HelpService)googleHelpClient.getService());
    }

    /**
     * The byte argument only selects this overload; it is not used, and the call goes straight to
     * the one-argument constructor.
     */
    public GoogleHelpOperation(ApiClient apiClient, byte set) {
        this(apiClient);
    }

    protected static Status toStatus(Status status) {
        return status;
    }

    protected abstract void onRequest(HelpService service);

    public GoogleHelpOperation(ApiClient apiClient) {
        super(HelpApi2.API, apiClient);
    }
}

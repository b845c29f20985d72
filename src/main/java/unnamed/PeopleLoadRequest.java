/*
 * Sends a visibility request built from LoadOptions to the people client. execute passes force
 * false, the options' enabled flag, null account and token, and flags 0. A failed call produces a
 * FailedResult with the status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * LoadOptions is never null here, because PersonLoaderFactoryImpl substitutes LoadOptions.DEFAULT
 * for null.
 */
final class PeopleLoadRequest extends ApiCall {

    //////////////////////////////////////////////////////////
    // fields
    //////

    private final LoadOptions request;

    //////////////////////////////////////////////////////////
    // ApiCall
    //////

    @Override
    protected final void execute(AnyClient client) {
        ((PeopleClient) client).setPeopleVisibility(this, false, this.request.enabled, null, null, 0);
    }

    @Override
    protected final Result createFailure(Status status) {
        return new FailedResult(status);
    }

    //////////////////////////////////////////////////////////
    // constructor
    //////

    PeopleLoadRequest(ApiClient apiClient, LoadOptions options) {
        super(apiClient);
        this.request = options;
    }
}

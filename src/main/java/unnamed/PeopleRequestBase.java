/*
 * Shared base for the feed requests. Any failure in them becomes a FailedFileResult with the
 * status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

abstract class PeopleRequestBase extends ApiCall {

    //////////////////////////////////////////////////////////
    // ApiCall
    //////

    @Override
    public final Result createFailure(Status status) {
        return new FailedFileResult(status);
    }

    //////////////////////////////////////////////////////////
    // constructor
    //////

    PeopleRequestBase(ApiClient apiClient) {
        super(apiClient);
    }
}

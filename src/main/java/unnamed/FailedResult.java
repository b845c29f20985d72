/*
 * Carries a people result for a request that failed. PeopleLoadRequest.createFailure builds it
 * from the status. getData returns null and release has nothing to free, so callers should read
 * getStatus before touching the data.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class FailedResult implements PeopleResult {

    //////////////////////////////////////////////////////////
    // fields
    //////

    private final Status status;

    //////////////////////////////////////////////////////////
    // Result
    //////

    @Override
    public final void release() {
    }

    //////////////////////////////////////////////////////////
    // constructor
    //////

    FailedResult(Status status) {
        this.status = status;
    }

    //////////////////////////////////////////////////////////
    // PeopleResult
    //////

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final OwnerDataBuffer getData() {
        return null;
    }
}

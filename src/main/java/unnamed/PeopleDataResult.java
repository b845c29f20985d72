/*
 * Pairs a status with an optional OwnerDataBuffer. The buffer can be null, as PeopleDataCallback
 * sends when no data arrived. Callers must call release once they are done, and it skips the
 * release call when there is no buffer.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class PeopleDataResult implements PeopleResult {

    //////////////////////////////////////////////////////////
    // fields
    //////

    private final Status status;
    private final OwnerDataBuffer data;

    //////////////////////////////////////////////////////////
    // Result
    //////

    @Override
    public final void release() {
        if (this.data != null) {
            this.data.release();
        }
    }

    //////////////////////////////////////////////////////////
    // constructor
    //////

    public PeopleDataResult(Status status, OwnerDataBuffer data) {
        this.status = status;
        this.data = data;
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
        return this.data;
    }
}

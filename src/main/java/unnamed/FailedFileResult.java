/*
 * Carries a file-type result for a request that failed. PeopleRequestBase.createFailure builds it
 * from the failure status. It holds only the status: getDescriptor returns null and width and
 * height are both 0, so callers must check getStatus before using the descriptor. release does
 * nothing because no descriptor is held.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.api.Status;

final class FailedFileResult implements FileResult2 {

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

    FailedFileResult(Status status) {
        this.status = status;
    }

    //////////////////////////////////////////////////////////
    // FileResult2
    //////

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final ParcelFileDescriptor getDescriptor() {
        // Null here rather than an empty descriptor, so callers must test for null.
        return null;
    }

    @Override
    public final int getWidth() {
        return 0;
    }

    @Override
    public final int getHeight() {
        return 0;
    }
}

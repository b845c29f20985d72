/*
 * Adapts the service's data callback into a PeopleDataResult for the listener given at
 * construction. A null DataHolder gives a result whose getData is null. A non-null one is wrapped
 * in an OwnerDataBuffer, which the result then owns and frees on release.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

final class PeopleDataCallback extends ResultCallbackBase {

    //////////////////////////////////////////////////////////
    // fields
    //////

    private final ResultListener listener;

    //////////////////////////////////////////////////////////
    // constructor
    //////

    public PeopleDataCallback(ResultListener listener) {
        this.listener = listener;
    }

    //////////////////////////////////////////////////////////
    // ResultCallbackBase
    //////

    @Override
    public final void onDataResult(int statusCode, Bundle statusBundle, DataHolder holder) {
        // The status comes from the code and status bundle, with null as the middle argument to
        // PeopleClient.createStatus.
        Status status = PeopleClient.createStatus(statusCode, null, statusBundle);
        OwnerDataBuffer buffer = holder != null ? new OwnerDataBuffer(holder) : null;
        this.listener.onResult(new PeopleDataResult(status, buffer));
    }
}

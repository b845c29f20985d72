/*
 * Runs a people query on the client and then completes with Status.a. The result is set only after
 * queryPeople returns.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

final class PeopleOptionsRequest extends SimpleApiCall {

    //////////////////////////////////////////////////////////
    // fields
    //////

    private final QueryOptions options;

    //////////////////////////////////////////////////////////
    // SimpleApiCall
    //////

    @Override
    protected final void execute(AnyClient client) throws RemoteException {
        ((PeopleClient) client).queryPeople(this.options);
        // A RemoteException from queryPeople leaves this step and the result unset.
        this.setResult(Status.a);
    }

    //////////////////////////////////////////////////////////
    // constructor
    //////

    PeopleOptionsRequest(ApiClient apiClient, QueryOptions options) {
        super(apiClient);
        this.options = options;
    }
}

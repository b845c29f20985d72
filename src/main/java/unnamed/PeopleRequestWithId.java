/*
 * Sends a built PeopleRequest, with an id, token and count, to the people client and completes
 * with Status.a. PeopleOperations.loadPeopleBatch creates it with null id and token and count 1.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

final class PeopleRequestWithId extends SimpleApiCall {

    //////////////////////////////////////////////////////////
    // fields
    //////

    private final PeopleRequest request;
    private final String id;
    private final String token;
    private final int count;

    //////////////////////////////////////////////////////////
    // SimpleApiCall
    //////

    @Override
    protected final void execute(AnyClient client) throws RemoteException {
        ((PeopleClient) client).requestPeople(this.request, this.id, this.token, this.count);
        // Reached only when requestPeople returns without throwing RemoteException.
        this.setResult(Status.a);
    }

    //////////////////////////////////////////////////////////
    // constructor
    //////

    PeopleRequestWithId(ApiClient apiClient, PeopleRequest request, String id, String token, int count) {
        super(apiClient);
        this.request = request;
        this.id = id;
        this.token = token;
        this.count = count;
    }
}

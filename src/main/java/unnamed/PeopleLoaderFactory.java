/*
 * Public entry points that build feed requests and enqueue them on the given ApiClient. The
 * PendingResult returned belongs to that ApiClient.
 */
package unnamed;

import android.annotation.SuppressLint;

@SuppressLint("MissingRemoteException")
public final class PeopleLoaderFactory implements PeopleLoaderFactory2 {
    @Override
    public final PendingResult loadPeople(ApiClient apiClient, String accountName, String pageToken) {
        // The ApiClient is passed both to the request and to enqueue, so a request is run by the
        // client that created it.
        return apiClient.enqueue(new PeopleExecution(apiClient, accountName, pageToken));
    }

    @Override
    public final PendingResult loadPeoplePage(ApiClient apiClient, String accountName, String pageToken, int pageSize, int flags) {
        return apiClient.enqueue(new PeopleExecutionWithPage(apiClient, accountName, pageToken, pageSize, flags));
    }
}

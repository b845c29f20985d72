/*
 * Public entry points for batch and query people calls. Each wraps its work in a request and
 * enqueues it on the ApiClient.
 */
package unnamed;

public final class PeopleOperations implements PeopleOperations2 {
    @Override
    public final PendingResult loadPeopleBatch(ApiClient apiClient, QueryOptions options, int flags) {
        // The PeopleClient is looked up under PeopleApi.KEY to build the request, then sent with
        // null id and token and a count of 1.
        return apiClient.enqueue(new PeopleRequestWithId(apiClient, (((PeopleClient)apiClient.getClient(PeopleApi.KEY)).buildRequest(apiClient, options)), null, null, 1));
    }

    @Override
    public final PendingResult loadPeopleQuery(ApiClient apiClient, QueryOptions options) {
        PeopleOptionsRequest request = new PeopleOptionsRequest(apiClient, options);
        return apiClient.enqueue(request);
    }
}

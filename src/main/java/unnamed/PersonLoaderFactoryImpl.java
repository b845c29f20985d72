/*
 * Creates and enqueues a PeopleLoadRequest. It falls back to LoadOptions.DEFAULT when options are
 * null, so the request always has options.
 */
package unnamed;

public final class PersonLoaderFactoryImpl implements PersonLoaderFactory {
    @Override
    public final PendingResult newLoadRequest(
            ApiClient apiClient, LoadOptions options) {
        if (options == null) {
            options = LoadOptions.DEFAULT;
        }

        return apiClient.enqueue
                (new PeopleLoadRequest
                        (apiClient, options));
    }
}

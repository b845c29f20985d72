/*
 * Handles the network result of a home-collections request. If a cached answer was already
 * delivered (fromCache), the delegate is not called again, so the caller gets a single answer;
 * otherwise the result or error is forwarded. On failure every cached entry of the request is
 * deleted. On success, with both flag checks passing, each non-null part is written under the
 * request field it is read from, and the shared collection is written last, only if some part was
 * saved.
 */
package unnamed;

import android.support.annotation.Nullable;

final class CollectionsLoadCallback implements ResultCallback3 {
    private final CollectionsLoader loader;
    private final boolean fromCache;
    private final ResultCallback3 delegate;
    private final CollectionsFetcher fetcher;

    CollectionsLoadCallback(
            CollectionsLoader loader,
            boolean fromCache,
            ResultCallback3 delegate,
            CollectionsFetcher fetcher) {
        this.loader = loader;
        this.fromCache = fromCache;
        this.delegate = delegate;
        this.fetcher = fetcher;
    }

    @Override
    public final void onFailure(@Nullable Exception error) {
        if (!fromCache) {
            delegate.onFailure(error);
        }
        // Deletion also follows a failure after a cache hit, so the next loadHomeCollections finds
        // a requested part missing and cannot answer from the cache.
        fetcher.releaseEntries();
    }

    @Override
    public final void onSuccess(@Nullable Object result) {
        // The service is expected to deliver a CollectionResponse; any other type throws
        // ClassCastException here.
        CollectionResponse response = (CollectionResponse) result;
        if (!fromCache) {
            delegate.onSuccess(response);
        }

        if (loader.featureFlags.isRpcCacheEnabled() && fetcher.config.isRpcCacheEnabled()) {
            // Set when any part is saved; |= does not short-circuit, so every present part is
            // still written after the first success.
            boolean didUpdate = false;

            // Each part is stored with a null TTL under the same request field loadHomeCollections
            // reads it from: carousel under section, discovery under namedSpec, guide under
            // deviceSpec, collection under params.
            if (response.carouselCollections != null) {
                didUpdate |=
                        fetcher.fetchCollectionEntry(
                                null,
                                fetcher.request.section,
                                response.carouselCollections,
                                response.carouselCollections.getStatus());
            }
            if (response.discoveryCollections != null) {
                didUpdate |=
                        fetcher.fetchCollectionEntry(
                                null,
                                fetcher.request.namedSpec,
                                response.discoveryCollections,
                                response.discoveryCollections.getStatus());
            }
            if (response.featuredCollections != null) {
                didUpdate |=
                        fetcher.fetchCollectionEntry(
                                null,
                                fetcher.request.featuredCollections,
                                response.featuredCollections,
                                response.featuredCollections.getStatus());
            }
            if (response.guideCollections != null) {
                didUpdate |=
                        fetcher.fetchCollectionEntry(
                                null,
                                fetcher.request.deviceSpec,
                                response.guideCollections,
                                response.guideCollections.getStatus());
            }
            if (response.collection != null) {
                didUpdate |=
                        fetcher.fetchCollectionEntry(
                                null,
                                fetcher.request.params,
                                response.collection,
                                response.collection.getStatus());
            }

            // The shared collection carries no status of its own, so OK is passed; it is written
            // only after some part was saved, matching loadHomeCollections, which reads it only
            // after some part was requested.
            if (didUpdate) {
                fetcher.fetchCollectionEntry(
                        null,
                        CollectionsFetcher.sharedCollectionKey,
                        response.sharedCollection,
                        StatusCode.forNumber(ResponseStatus.OK.value));
            }
        }
    }
}

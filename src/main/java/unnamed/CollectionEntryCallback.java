/*
 * Hands each cache entry to CollectionsFetcher.setCollection, together with the response given at
 * construction.
 */
package unnamed;

/**
 * Copies the cached collection part into the bundle being assembled.
 */
class CollectionEntryCallback implements EntryCallback {
    public final CollectionResponse result;

    CollectionEntryCallback(CollectionResponse result) {
        this.result = result;
    }

    @Override
    public void onEntry(CacheEntry result) {
        CollectionsFetcher.setCollection(this.result, result);
    }
}

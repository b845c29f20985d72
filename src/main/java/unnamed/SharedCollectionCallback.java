/*
 * Copies the shared collection decoded from a cache entry into the CollectionResponse that
 * loadHomeCollections is assembling.
 */
package unnamed;

class SharedCollectionCallback implements EntryCallback {
    public final CollectionResponse result;

    SharedCollectionCallback(CollectionResponse result) {
        this.result = result;
    }

    @Override
    public void onEntry(CacheEntry result) {
        CollectionsFetcher.setSharedCollection(this.result, result);
    }
}

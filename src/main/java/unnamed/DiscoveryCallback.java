/*
 * Copies the discovery collections decoded from a cache entry into the CollectionResponse that
 * loadHomeCollections is assembling.
 */
package unnamed;

class DiscoveryCallback implements EntryCallback {
    public final CollectionResponse result;

    DiscoveryCallback(CollectionResponse result) {
        this.result = result;
    }

    @Override
    public void onEntry(CacheEntry result) {
        CollectionsFetcher.setDiscoveryCollection(this.result, result);
    }
}

/*
 * Copies the featured collections decoded from a cache entry into the CollectionResponse that
 * loadHomeCollections is assembling.
 */
package unnamed;

class FeaturedCallback implements EntryCallback {
    public final CollectionResponse result;

    FeaturedCallback(CollectionResponse result) {
        this.result = result;
    }

    @Override
    public void onEntry(CacheEntry result) {
        CollectionsFetcher.setFeaturedCollections(this.result, result);
    }
}

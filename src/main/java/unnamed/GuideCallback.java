/*
 * Copies the guide collections decoded from a cache entry into the CollectionResponse that
 * loadHomeCollections is assembling.
 */
package unnamed;

class GuideCallback implements EntryCallback {
    public final CollectionResponse result;

    GuideCallback(CollectionResponse result) {
        this.result = result;
    }

    @Override
    public void onEntry(CacheEntry result) {
        CollectionsFetcher.setGuideCollections(this.result, result);
    }
}

/*
 * Copies the carousel collections decoded from a cache entry into the CollectionResponse that
 * loadHomeCollections is assembling.
 */
package unnamed;

class CarouselCallback implements EntryCallback {
    public final CollectionResponse result;

    CarouselCallback(CollectionResponse result) {
        this.result = result;
    }

    @Override
    public void onEntry(CacheEntry result) {
        CollectionsFetcher.setCarouselCollection(this.result, result);
    }
}

/*
 * Receives each non-null entry that CollectionsFetcher.loadCollectionEntry finds.
 */
package unnamed;

interface EntryCallback {
    void onEntry(CacheEntry result);
}

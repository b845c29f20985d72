/*
 * Maps each part of a CollectionRequest to its own cache entry, keyed by the account name and that
 * part's request message, and moves data between those entries and a CollectionResponse.
 * loadCollectionEntry reads an entry and hands it to an EntryCallback, whose static setter here
 * copies the decoded response into one CollectionResponse field. fetchCollectionEntry writes a
 * response under its request key, and releaseEntries deletes the entries. The static
 * sharedCollectionKey keys one more entry, holding the shared collection, which
 * CollectionsLoadCallback writes after another part was stored.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import com.google.protobuf.nano.MessageNano;

/**
 * Reads and writes the cache entries for each part of one CollectionRequest, all under one
 * account name.
 */
public class CollectionsFetcher {
  private final CacheStore cacheStore;
  public final GConfigManager config;
  @Nullable
  private final String accountName;
  public final CollectionRequest request;

  public CollectionsFetcher(
      CacheStore cacheStore,
      GConfigManager config,
      @Nullable String accountName,
      CollectionRequest request) {
    this.config = config;
    this.cacheStore = cacheStore;
    this.accountName = accountName;
    this.request = request;
  }

  /** Deletes the cached entries of all requested collections. */
  public final void releaseEntries() {
    // loadCollectionEntry skips a null part, so only parts present in the request are deleted; the
    // shared entry is always looked up because its key is never null.
    loadCollectionEntry(request.section, CacheEntry::delete);
    loadCollectionEntry(request.namedSpec, CacheEntry::delete);
    loadCollectionEntry(request.featuredCollections, CacheEntry::delete);
    loadCollectionEntry(request.deviceSpec, CacheEntry::delete);
    loadCollectionEntry(request.params, CacheEntry::delete);
    loadCollectionEntry(sharedCollectionKey, CacheEntry::delete);
  }

  /**
   * One static instance is the request key of the shared-collection entry for every fetcher.
   */
  @VisibleForTesting
  public static final SharedCollection sharedCollectionKey = new SharedCollection();

  /**
   * Stores response under request for this account and passes cacheTtl through to createCache.
   * Returns false without writing when request is null, or when status is set and is neither OK
   * nor NOT_FOUND, so a NOT_FOUND answer is cached like a success. Otherwise returns what save
   * returns, or false if createCache gives no entry.
   */
  final boolean fetchCollectionEntry(
      @Nullable Long cacheTtl,
      MessageNano request,
      MessageNano response,
      @Nullable StatusCode status) {
    if (request == null || (status != null && status.getNumber() != ResponseStatus.OK.value
        && status.getNumber() != ResponseStatus.NOT_FOUND.value)) {
      return false;
    }

    CacheEntry entry = cacheStore.createCache(cacheTtl, accountName, request, response);
    return entry != null ? entry.save() : false;
  }

  /**
   * Passes the entry to callback only if one is found, but returns true for any non-null request,
   * hit or miss. Callers must check the target field to tell a miss from a hit; false means only
   * that request was null.
   */
  final boolean loadCollectionEntry(
      MessageNano request, EntryCallback callback) {
    if (request == null) {
      return false;
    }

    CacheEntry entry = cacheStore.loadCache(accountName, request);
    if (entry != null) {
      callback.onEntry(entry);
    }
    return true;
  }

  /**
   * Each setter decodes the entry's response as one message class and stores it in the matching
   * field; if getResponse yields null, the field becomes null and loadHomeCollections treats that
   * part as unreadable.
   */
  static final void setSharedCollection(CollectionResponse bundle, CacheEntry entry) {
    bundle.sharedCollection = (SharedCollection) entry.getResponse(SharedCollection.class);
  }

  static final void setCollection(CollectionResponse bundle, CacheEntry entry) {
    bundle.collection = (CollectionBundle) entry.getResponse(CollectionBundle.class);
  }

  static final void setGuideCollections(CollectionResponse bundle, CacheEntry entry) {
    bundle.guideCollections = (GuideCollections) entry.getResponse(GuideCollections.class);
  }

  static final void setFeaturedCollections(CollectionResponse bundle, CacheEntry entry) {
    bundle.featuredCollections = (FeaturedCollections) entry.getResponse(FeaturedCollections.class);
  }

  static final void setDiscoveryCollection(CollectionResponse bundle, CacheEntry entry) {
    bundle.discoveryCollections =
        (DiscoveryCollections) entry.getResponse(DiscoveryCollections.class);
  }

  static final void setCarouselCollection(CollectionResponse bundle, CacheEntry entry) {
    bundle.carouselCollections = (CarouselCollections) entry.getResponse(CarouselCollections.class);
  }

  public static final String logTag = CollectionsFetcher.class.getSimpleName();
}

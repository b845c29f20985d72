/*
 * Loads records, account collections and home collections from a DiscoveryService in two steps.
 * When the RPC cache flag is on and a cached answer decodes, the callback gets it at once and
 * fromCache is set; the request is then sent to the service in every case. The network answer goes
 * through RecordLoadCallback or CollectionsLoadCallback, which skip a second answer to the caller
 * when the cache already answered and write the new answer back to the cache. Home collections are
 * cached as separate parts through CollectionsFetcher and reassembled here.
 */
package unnamed;

import android.accounts.Account;
import android.support.annotation.Nullable;

import java.util.concurrent.TimeUnit;

/** Loads collections through a DiscoveryService, answering from the cache first when it can. */
public class CollectionsLoader {

  /**
   * Also read by both load callbacks to decide whether to write network answers back to the cache.
   */
  public final GConfigManager featureFlags;
  public final CacheStore cacheStore;
  private final DiscoveryService client;

  public CollectionsLoader(DiscoveryService client, CacheStore cacheStore, GConfigManager featureFlags) {
    this.client = client;
    this.cacheStore = cacheStore;
    this.featureFlags = featureFlags;
  }

  public final void clearAccounts() {
    client.connect();
  }

  public final void refreshAccounts(boolean refresh) {
    client.shutdown(true);
  }

  /** Loads a record; the cached copy expires after ten minutes. */
  public final void loadRecord(
      @Nullable Account account,
      String collectionName,
      int recordType,
      int[] recordIds,
      byte[] ownerKey,
      ResultCallback3 callback) {
    // Tells the network callback whether the caller was already answered, so it does not answer
    // twice.
    boolean fromCache = false;
    String accountName = account != null ? account.name : null;

    // This message is used only as the cache key; the service call below takes the raw arguments
    // instead.
    CollectionRecord collectionRecord = new CollectionRecord();
    collectionRecord.ids = recordIds;
    collectionRecord.key = collectionName;

    collectionRecord.params = new StringValue();
    collectionRecord.params.type = recordType;
    collectionRecord.params.data = ownerKey;

    // With the cache flag off no lookup is made, and the caller waits for the network answer.
    CacheEntry cacheEntity = featureFlags.isRpcCacheEnabled()
        ? cacheStore.loadCache(accountName, collectionRecord)
        : null;
    if (cacheEntity != null) {
      RecordResult response = (RecordResult) cacheEntity.getResponse(RecordResult.class);
      // A cached entry whose response does not decode is ignored, leaving fromCache false so the
      // network answer is delivered.
      if (response != null) {
        fromCache = true;
        callback.onSuccess(response);
      }
    }
    // Absolute expiry of now plus 600,000 ms. The entry is created without a response before
    // sending; RecordLoadCallback fills and saves it on success when the cache flag is on, or
    // deletes it on failure.
    final long expirationTime = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(10);
    cacheEntity = cacheStore.createCache(expirationTime, accountName, collectionRecord, null);
    client.sendCollectionRecord(
        account,
        collectionName,
        recordType,
        recordIds,
        ownerKey,
        new RecordLoadCallback(this, fromCache, cacheEntity, callback));
  }

  /** Loads the collections of an account. */
  public final void loadCollection(
      @Nullable Account account,
      AccountCollectionRequest collectionRequest,
      ResultCallback3 callback) {
    boolean fromCache = false;
    CacheEntry cacheEntity = null;
    String accountName = account != null ? account.name : null;
    if (featureFlags.isRpcCacheEnabled()) {
      cacheEntity = cacheStore.loadCache(accountName, collectionRequest);
    }
    if (cacheEntity != null) {
      CollectionResult response = (CollectionResult) cacheEntity.getResponse(CollectionResult.class);
      if (response != null) {
        fromCache = true;
        callback.onSuccess(response);
      }
    }

    // Created with a null TTL, unlike the ten-minute expiry in loadRecord.
    cacheEntity = cacheStore.createCache(null, accountName, collectionRequest, null);
    // RecordLoadCallback fits here because the whole response is stored in the single entry
    // created above.
    client.sendAccountCollection(
        account, collectionRequest, new RecordLoadCallback(this, fromCache, cacheEntity, callback));
  }

  /** Loads the home collections, answering from the cache first when every requested part is cached. */
  public final void loadHomeCollections(
      @Nullable Account account,
      CollectionRequest collectionsRequest,
      ResultCallback3 callback) {
    boolean fromCache = false;
    String accountName = account != null ? account.name : null;
    CollectionResponse response = null;

    // The same fetcher goes to CollectionsLoadCallback, so reads here and writes there use the
    // same account name and request keys.
    CollectionsFetcher fetcher =
        new CollectionsFetcher(cacheStore, featureFlags, accountName, collectionsRequest);
    // Leaving this block early means the cache cannot answer the request.
    loadFromCache:
    if (featureFlags.isRpcCacheEnabled() && fetcher.config.isRpcCacheEnabled()) {
      // The callbacks fill bundle part by part; it becomes the answer only if every requested part
      // and the shared collection were read.
      CollectionResponse bundle = new CollectionResponse();
      boolean needsUpdate = false;

      CarouselCallback carouselCallback = new CarouselCallback(bundle);
      // loadCollectionEntry returns true for any non-null part, hit or miss, so a null field here
      // means a requested part is missing or undecodable, and the whole cache answer is dropped.
      // Parts absent from the request are skipped.
      if (fetcher.loadCollectionEntry(
          fetcher.request.section, carouselCallback)) {
        if (bundle.carouselCollections == null) {
          String key = String.valueOf(fetcher.request.section);
          new StringBuilder(key.length() + 43)
              .append("Could not load required carouselCollection ")
              .append(key);
          break loadFromCache;
        }
        // Marks that at least one part was requested; a request with no parts never answers from
        // the cache.
        needsUpdate = true;
      }
      DiscoveryCallback discoveryCallback = new DiscoveryCallback(bundle);
      if (fetcher.loadCollectionEntry(
          fetcher.request.namedSpec, discoveryCallback)) {
        if (bundle.discoveryCollections == null) {
          String key = String.valueOf(fetcher.request.namedSpec);
          new StringBuilder(key.length() + 44)
              .append("Could not load required discoveryCollection ")
              .append(key);
          break loadFromCache;
        }
        needsUpdate = true;
      }
      FeaturedCallback featuredCallback = new FeaturedCallback(bundle);
      if (fetcher.loadCollectionEntry(
          fetcher.request.featuredCollections, featuredCallback)) {
        if (bundle.featuredCollections == null) {
          String key = String.valueOf(fetcher.request.featuredCollections);
          new StringBuilder(key.length() + 44)
              .append("Could not load required featuredCollections ")
              .append(key);
          break loadFromCache;
        }
        needsUpdate = true;
      }
      GuideCallback guideCallback = new GuideCallback(bundle);
      if (fetcher.loadCollectionEntry(
          fetcher.request.deviceSpec, guideCallback)) {
        if (bundle.guideCollections == null) {
          String key = String.valueOf(fetcher.request.deviceSpec);
          new StringBuilder(key.length() + 41)
              .append("Could not load required guideCollections ")
              .append(key);
          break loadFromCache;
        }
        needsUpdate = true;
      }
      CollectionEntryCallback collectionCallback = new CollectionEntryCallback(bundle);
      if (fetcher.loadCollectionEntry(fetcher.request.params, collectionCallback)) {
        if (bundle.collection == null) {
          String key = String.valueOf(fetcher.request.params);
          new StringBuilder(key.length() + 35)
              .append("Could not load required collection ")
              .append(key);
          break loadFromCache;
        }
        needsUpdate = true;
      }

      // Example: a request with only section and params set needs both of those entries and the
      // shared entry; if the shared entry is missing or does not decode, nothing from the cache is
      // returned.
      if (needsUpdate) {
        SharedCollectionCallback sharedCollectionCallback =
            new SharedCollectionCallback(bundle);
        if (fetcher.loadCollectionEntry(
            CollectionsFetcher.sharedCollectionKey, sharedCollectionCallback)
            && bundle.sharedCollection == null) {
          break loadFromCache;
        }
        response = bundle;
      }
    }

    // Any break leaves response null, so the caller hears only from the network.
    if (response != null) {
      fromCache = true;
      callback.onSuccess(response);
    }
    // The network request is sent even after a cache answer; CollectionsLoadCallback then only
    // refreshes the cache.
    CollectionsLoadCallback loadCallback =
        new CollectionsLoadCallback(this, fromCache, callback, fetcher);
    client.sendCollection(account, collectionsRequest, loadCallback);
  }

  private static final String logTag = CollectionsLoader.class.getSimpleName();
}

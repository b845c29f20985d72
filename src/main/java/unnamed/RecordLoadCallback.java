/*
 * Handles the network answer for a request cached as a single entry. The result or error goes to
 * the caller unless a cached answer was already delivered. On success the response is encoded into
 * the entry created before the request and saved, if the RPC cache flag is on; on failure that
 * entry is deleted.
 */
package unnamed;

import android.support.annotation.Nullable;
import com.google.protobuf.nano.MessageNano;

final class RecordLoadCallback implements ResultCallback3 {
    private final CollectionsLoader loader;
    private final boolean fromCache;
    private final CacheEntry cacheEntry;
    private final ResultCallback3 delegate;

    RecordLoadCallback(
            CollectionsLoader loader,
            boolean fromCache,
            CacheEntry cacheEntry,
            ResultCallback3 delegate) {
        this.loader = loader;
        this.fromCache = fromCache;
        this.cacheEntry = cacheEntry;
        this.delegate = delegate;
    }

    @Override
    public final void onFailure(@Nullable Exception error) {
        if (!fromCache) {
            delegate.onFailure(error);
        }

        if (cacheEntry != null) {
            cacheEntry.delete();
        }
    }

    @Override
    public final void onSuccess(@Nullable Object response) {
        // The service is expected to return a protobuf nano message; any other type throws
        // ClassCastException here.
        MessageNano result = (MessageNano) response;
        if (!fromCache) {
            delegate.onSuccess(result);
        }

        if (loader.featureFlags.isRpcCacheEnabled() && cacheEntry != null) {
            cacheEntry.response = CacheEntry.encodeResponse(result);
            cacheEntry.save();
        }
    }
}

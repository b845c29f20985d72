package unnamed;

import android.content.Context;
import android.support.annotation.Nullable;

import com.google.protobuf.nano.MessageNano;
import java.io.File;

/**
 * Provides helper methods around reading and writing {@link CacheEntry} objects.
 * <p>
 * Restricts to only create {@link CacheEntry} objects that are valid, or retrieve
 * valid object instances and update in general.
 */
public class CacheStore {
    /**
     * Log tag for this class.
     */
    public static final String TAG = CacheStore.class.getSimpleName();

    public final GConfigManager settings;
    public final File cacheDir;

    private final RequestContextBuilder flags;

    public CacheStore(GConfigManager settings, Context context, RequestContextBuilder flags) {
        this.settings = settings;
        this.cacheDir = context.getCacheDir();
        this.flags = flags;
    }

    @Nullable
    public CacheEntry createCache(@Nullable Long expirationTime, @Nullable String extraKey,
            MessageNano request, @Nullable MessageNano rpcResult) {
        // Returns null when caching is disabled instead of letting the CacheEntry constructor fail
        // its state check.
        return !settings.isRpcCacheEnabled() ? null : new CacheEntry(settings, flags, cacheDir, expirationTime, extraKey, request, rpcResult);
    }

    /**
     * Load a cached RPC if it exists and has not expired.
     *
     * @return a valid, cached RPC if it exists.
     */
    @Nullable
    public CacheEntry loadCache(@Nullable String extraKey, MessageNano request) {
        if (!settings.isRpcCacheEnabled()) {
            return null;
        }
        // The entry starts with no response and the default expiration. load() replaces both on
        // success, and may delete an expired or unreadable file on failure.
        CacheEntry entry = new CacheEntry(settings, flags, cacheDir, null, extraKey, request, null);
        return entry.load() ? entry : null;
    }
}

/*
 * Removes expired files from the activity's cache directory in a single pass. Each file is judged
 * against a timestamp taken once at the start. A file whose deletion throws SecurityException is
 * logged, and the remaining files are still processed.
 */
package unnamed;

import android.util.Log;

import com.google.android.apps.vr.home.app.MainActivity;

import java.io.File;

/**
 * Deletes all expired cache files.
 */
public final class ExpiredCacheCleaner implements Runnable {
    private final MainActivity activity;

    @Override
    public final void run() {
        CacheStore cachedRpcFactory = this.activity.accountPreferences;
        // Using one timestamp for the whole pass means every file is judged against the same
        // moment.
        long currentTime = System.currentTimeMillis();
        File[] files = cachedRpcFactory.cacheDir.listFiles();
        // listFiles returns null when the directory is missing or cannot be read, so there is
        // nothing to clean.
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Both checks are delegated to CacheEntry. Expiry uses the store's settings and the
            // shared timestamp.
            if (CacheEntry.isCacheFile(file) && CacheEntry.isExpired(cachedRpcFactory.settings, file, currentTime)) {
                try {
                    String valueOf = String.valueOf(file.getName());
                    new StringBuilder(valueOf.length() + 32).append("Clearing expired ").append(valueOf).append(" from the cache");
                    file.delete();
                } catch (SecurityException e) {
                    // The error is logged under the CacheStore tag, and the loop moves on to the
                    // next file.
                    String name = file.getName();
                    String valueOf2 = String.valueOf(e);
                    Log.e(CacheStore.TAG, new StringBuilder(String.valueOf(name).length() + 33 + String.valueOf(valueOf2).length()).append("Could not clear ").append(name).append(" from the cache: ").append(valueOf2).toString());
                }
            }
        }
    }

    public ExpiredCacheCleaner(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

}

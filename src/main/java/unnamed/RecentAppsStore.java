/*
 * Seeds an in-memory map from recent-app keys to ranks, using a partner customization string
 * array, and opens the private "AppLaunchTimes" preferences. Entries that parse as a flattened
 * ComponentName are rekeyed as "package:class", and other strings are kept verbatim as keys.
 * Earlier array entries get larger values, so the first entry has the highest rank.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.util.ArrayMap;

import java.util.Map;

/**
 * Keeps track of app launch times.
 */
public class RecentAppsStore {
    public static final String TAG = RecentAppsStore.class.getSimpleName();
    public final SharedPreferences prefs;
    public final Map recentApps;

    public RecentAppsStore(Context context, PartnerCustomization partnerCustomization) {
        this.prefs = context.getSharedPreferences(
                "AppLaunchTimes", Context.MODE_PRIVATE);
        Map<String, Long> tempRecentApps = new ArrayMap<String, Long>();
        String[] partnerInitialRecentApps = null;
        // Without a customization object, or when it returns no array, the map stays empty.
        if (partnerCustomization != null) {
            partnerInitialRecentApps = partnerCustomization
                    .getStringArray("partner_initial_recent_apps");
        }
        if (partnerInitialRecentApps != null) {
            for (int i = 0; i < partnerInitialRecentApps.length; i++) {
                // Empty strings are skipped but still use up their index, so the ranks can have
                // gaps.
                if (!partnerInitialRecentApps[i].isEmpty()) {
                    ComponentName unflattened = ComponentName
                            .unflattenFromString(partnerInitialRecentApps[i]);
                    String packageName;
                    if (unflattened != null) {
                        packageName = flattenComponentKey(unflattened.getPackageName(),
                                unflattened.getClassName());
                    } else {
                        packageName = partnerInitialRecentApps[i];
                    }
                    // flattenComponentKey returns null when the package or class is empty, and
                    // such entries are dropped.
                    if (packageName != null) {
                        // Example: for a three-entry array, index 0 maps to 3, index 1 to 2 and
                        // index 2 to 1. A repeated key keeps the later, smaller value because put
                        // overwrites.
                        tempRecentApps.put(packageName, (long)
                                (partnerInitialRecentApps.length - i));
                    }
                }
            }
        }
        this.recentApps = tempRecentApps;
    }


    /**
     * Joins the two names with a colon, e.g. "com.a" and "com.a.Main" give "com.a:com.a.Main".
     * Returns null when either part is empty.
     */
    public static String flattenComponentKey(String packageName, String className) {
        if (packageName.isEmpty() || className.isEmpty()) {
            String.format("Invalid package '%s' or activity '%s'",
                    new Object[]{packageName, className});
            return null;
        }
        return new StringBuilder((packageName.length() + 1) + String.valueOf(className).length())
                .append(packageName)
                .append(":")
                .append(className)
                .toString();
    }

}

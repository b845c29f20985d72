/*
 * Filter for package added and removed broadcasts.
 */
package unnamed;

import android.content.IntentFilter;

final class PackageIntentFilter extends IntentFilter {
    PackageIntentFilter() {
        this.addAction("android.intent.action.PACKAGE_ADDED");
        this.addAction("android.intent.action.PACKAGE_REMOVED");
        // Needed because these broadcasts carry package data URIs, and a filter without a scheme
        // does not match intents that have data.
        this.addDataScheme("package");
    }
}

/*
 * Broadcast receiver for removed packages; it only passes the package name, taken from the intent
 * data, to sendPackageUpdateEvent and does not touch any install tracker.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class PackageRemovedReceiver extends BroadcastReceiver {
    private final PackageLauncher installer;

    PackageRemovedReceiver(PackageLauncher installer) {
        super();
        this.installer = installer;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Strips the "package:" scheme from the data URI
        String packageName = intent.getDataString().substring(8);
        this.installer.sendPackageUpdateEvent(packageName);
    }
}

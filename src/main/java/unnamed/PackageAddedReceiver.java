/*
 * Broadcast receiver for added packages. A tracked install is reported as successful and its
 * tracker removed. A package update event is sent for every added package, tracked or not.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class PackageAddedReceiver extends BroadcastReceiver {
    private final PackageLauncher installer;

    PackageAddedReceiver(PackageLauncher installer) {
        super();
        this.installer = installer;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Strips the "package:" scheme from the data URI
        String packageName = intent.getDataString().substring(8);
        InstallTracker tracker = (InstallTracker) this.installer.presenters.get(packageName);
        if (tracker != null) {
            tracker.onInstallResult(true);
            this.installer.presenters.remove(packageName);
        }
        this.installer.sendPackageUpdateEvent(packageName);
    }
}

/*
 * Runs the timeout check for one package install tracked in PackageLauncher.presenters. If the
 * package has no tracker, the task ends. Any progress value other than -1 schedules another check.
 * A value of -1 counts as a failed install: the tracker is told the install failed and is removed,
 * so a later run for that package stops at the null check.
 */
package unnamed;

import android.util.Log;

final class InstallTimeoutTask implements Runnable {
    private final PackageLauncher installer;
    private final String packageName;

    @Override
    public final void run() {
        PackageLauncher installer = this.installer;
        String packageName = this.packageName;
        InstallTracker tracker = (InstallTracker) installer.presenters.get(packageName);
        if (tracker == null) {
            String.format("No tracker for %s", packageName);
            return;
        }
        if (installer.getInstallProgress(packageName) != -1.0F) {
            String.format("Progress is %f, we continue", Float.valueOf(installer.getInstallProgress(packageName)));
            installer.scheduleTimeout(packageName);
        } else {
            String tag = PackageLauncher.logTag;
            // The buffer size is the name's length plus room for the fixed text around it.
            int length = String.valueOf(packageName).length() + 24;
            Log.e(tag, new StringBuilder(length).append("Assuming ").append(packageName).append(" install failed").toString());
            tracker.onInstallResult(false);
            installer.presenters.remove(packageName);
        }
    }

    InstallTimeoutTask(PackageLauncher installer, String packageName) {
        this.installer = installer;
        this.packageName = packageName;
    }
}

/*
 * Listens to PackageInstaller sessions and forwards progress and completion to the InstallTracker
 * registered for each session's app package. A progress update schedules the timeout check again
 * and moves the tracker's bar. A finished session reports its success flag and cancels the
 * timeout. Sessions whose info is gone, or whose package has no tracker, are ignored.
 */
package unnamed;

import android.content.pm.PackageInstaller;

final class PackageSessionCallback extends android.content.pm.PackageInstaller.SessionCallback {
    private final PackageLauncher installer;

    PackageSessionCallback(PackageLauncher installer) {
        super();
        this.installer = installer;
    }

    @Override
    public final void onActiveChanged(int sessionId, boolean active) {
        String.format("onActiveChanged %d, active: %s", Integer.valueOf(sessionId), Boolean.valueOf(active));
    }

    @Override
    public final void onBadgingChanged(int sessionId) {
        String.format("onBadgingChanged %d", Integer.valueOf(sessionId));
    }

    @Override
    public final void onCreated(int sessionId) {
        String.format("onCreated %d", Integer.valueOf(sessionId));
    }

    @Override
    public final void onFinished(int sessionId, boolean success) {
        String.format("onFinished: %d, success: %s", Integer.valueOf(sessionId), Boolean.valueOf(success));
        PackageInstaller.SessionInfo sessionInfo = this.installer.packageManager.getPackageInstaller().getSessionInfo(sessionId);
        // getSessionInfo returns null for a session that no longer exists, so that finish is
        // dropped.
        if (sessionInfo == null) {
            return;
        }
        String appPackageName = sessionInfo.getAppPackageName();
        InstallTracker tracker = (InstallTracker) this.installer.presenters.get(appPackageName);
        if (tracker != null) {
            // Unlike PackageAddedReceiver, this path does not remove the tracker from presenters.
            tracker.onInstallResult(success);
            this.installer.cancelTimeout(appPackageName);
        }
    }

    @Override
    public final void onProgressChanged(int sessionId, float progress) {
        String.format("onProgressChanged: %d, progress: %f", Integer.valueOf(sessionId), Float.valueOf(progress));
        PackageInstaller.SessionInfo sessionInfo = this.installer.packageManager.getPackageInstaller().getSessionInfo(sessionId);
        if (sessionInfo == null) {
            return;
        }
        String appPackageName = sessionInfo.getAppPackageName();
        InstallTracker tracker = (InstallTracker) this.installer.presenters.get(appPackageName);
        if (tracker != null) {
            this.installer.scheduleTimeout(appPackageName);
            tracker.setProgress(progress);
            return;
        }
        String.format("Tracker not found for session %d", Integer.valueOf(sessionId));
    }
}

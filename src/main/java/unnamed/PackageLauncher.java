/*
 * Starts store purchase and uninstall flows and tracks pending installs for each package. Trackers
 * are filed by package name in presenters, the newest registration becomes pendingPackage, and
 * handleActivityResult sends request code 11 results to that tracker while code 12 carries the
 * wrapped buy intent back after leaving VR. Per-package timeouts run on a Handler, PACKAGE_ADDED
 * and PACKAGE_REMOVED broadcasts are received through two receivers registered at construction,
 * and scene updates go through sceneEvents once it is set.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.ArrayMap;
import android.util.Log;

import com.google.vr.gvr.platform.android.VrAppActivity;
import com.google.vr.internal.lullaby.Event;

import java.util.Map;

public class PackageLauncher {
    public static final String logTag = PackageLauncher.class.getSimpleName();
    public final VrAppActivity activity;
    public final DaydreamController bridge;
    public final PackageManager packageManager;
    /**
     * Package name to InstallTracker; one tracker per package, so registering again replaces the
     * earlier one.
     */
    public final Map presenters;
    /**
     * Package name to the timeout task last posted for it.
     */
    public final Map pendingTimeouts;
    private final AccountProvider accountHelper;
    private final Handler handler;
    @Nullable
    private String pendingPackage;
    @Nullable
    public PackageAddedReceiver purchaseState;
    @Nullable
    public PackageRemovedReceiver installState;
    @Nullable
    public PackageSessionCallback launchState;
    @Nullable
    public EntityRegistryApi sceneEvents;

    PackageLauncher(VrAppActivity vrAppActivity, DaydreamController daydreamController) {
        // A Handler built with no arguments uses the constructing thread's Looper, so construction
        // must happen on a looper thread and timeouts run there.
        this.handler = new Handler();
        this.activity = vrAppActivity;
        this.bridge = daydreamController;
        this.packageManager = vrAppActivity.getPackageManager();
        this.presenters = new ArrayMap();
        this.pendingTimeouts = new ArrayMap();
        this.accountHelper = new AccountProvider(vrAppActivity.getApplicationContext());
        // The package broadcasts reach the trackers and the scene through these two receivers.
        this.purchaseState = new PackageAddedReceiver(this);
        IntentFilter added = new IntentFilter("android.intent.action.PACKAGE_ADDED");
        added.addDataScheme("package");
        vrAppActivity.registerReceiver(this.purchaseState, added);
        this.installState = new PackageRemovedReceiver(this);
        IntentFilter removed = new IntentFilter("android.intent.action.PACKAGE_REMOVED");
        removed.addDataScheme("package");
        vrAppActivity.registerReceiver(this.installState, removed);
    }

    /**
     * pendingPackage is updated on every call; a true flag also restarts that package's timeout.
     */
    final void registerPresenter(String packageName, InstallTracker tracker, boolean schedule) {
        this.presenters.put(packageName, tracker);
        if (schedule) {
            scheduleTimeout(packageName);
        }
        this.pendingPackage = packageName;
    }

    /**
     * The package name serves as both the backend and full doc id; the first flag becomes the "vr"
     * extra and the second "requires_checkout", and the account is the helper's current account
     * name.
     */
    final Intent createPurchaseIntent(String str, boolean z, boolean z2) {
        Intent intent = new Intent("com.android.vending.billing.PURCHASE");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setPackage("com.android.vending");
        intent.putExtra("backend", 3);
        intent.putExtra("document_type", 1);
        intent.putExtra("backend_docid", str);
        intent.putExtra("full_docid", str);
        intent.putExtra("offer_type", 1);
        intent.putExtra("authAccount", this.accountHelper.getCurrentAccountName());
        intent.putExtra("vr", z);
        intent.putExtra("requires_checkout", z2);
        return intent;
    }

    final boolean handleActivityResult(int i, int i2, Intent intent) {
        // Request code 11 is the purchase result. Returns true even when no tracker is registered
        // for the pending package.
        if (i == 11) {
            InstallTracker installTracker = (InstallTracker) this.presenters.get(this.pendingPackage);
            if (installTracker != null) {
                int i3;
                float f = getInstallProgress(this.pendingPackage);
                // An install session that has already made progress counts as success.
                if (i2 != -1 && f > 0.0f) {
                    i3 = -1;
                } else {
                    i3 = i2;
                }
                installTracker.onStatusChanged(i3);
                scheduleTimeout(this.pendingPackage);
                // A result still not RESULT_OK after the progress check ends the flow: for example
                // resultCode 0 with no install session (progress -1) reports a failed install and
                // drops the tracker.
                if (i3 != -1) {
                    installTracker.onInstallResult(false);
                    this.presenters.remove(this.pendingPackage);
                }
            }
            return true;
        } else if (i == 12) {
            if (i2 == -1) {
                PendingIntent pendingIntent = (PendingIntent) intent.getParcelableExtra("buyIntent");
                try {
                    this.activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 11, null, 0, 0, 0);
                    return false;
                } catch (IntentSender.SendIntentException e) {
                    Log.wtf(logTag, "Error starting intent", e);
                    return false;
                }
            } else {
                this.presenters.remove(this.pendingPackage);
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Cancels first so at most one timeout is pending per package; the task is recorded only when
     * postDelayed accepts it, and it fires after 5000 ms.
     */
    final void scheduleTimeout(String packageName) {
        cancelTimeout(packageName);
        InstallTimeoutTask installTimeoutTask = new InstallTimeoutTask(this, packageName);
        if (this.handler.postDelayed(installTimeoutTask, 5000)) {
            this.pendingTimeouts.put(packageName, installTimeoutTask);
        }
    }

    final void cancelTimeout(String packageName) {
        Runnable runnable = (Runnable) this.pendingTimeouts.get(packageName);
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
    }

    /**
     * Returns null when the package is not installed.
     */
    final PackageInfo getPackageInfo(String str) {
        try {
            return this.packageManager.getPackageInfo(str, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Uses the first installer session whose app package matches; returns -1 when none does, which
     * handleActivityResult treats as no progress.
     */
    final float getInstallProgress(String packageName) {
        for (PackageInstaller.SessionInfo sessionInfo : this.packageManager.getPackageInstaller().getAllSessions()) {
            if (sessionInfo.getAppPackageName() != null && sessionInfo.getAppPackageName().equals(packageName)) {
                return sessionInfo.getProgress();
            }
        }
        return -1.0f;
    }

    /**
     * No-op until sceneEvents is set.
     */
    final void sendPackageUpdateEvent(String packageName) {
        if (this.sceneEvents != null) {
            Event createEvent = this.sceneEvents.createEvent("vr::launcher::PackageUpdateEvent");
            createEvent.set("package_name", packageName);
            this.sceneEvents.getDispatcher().dispatchEvent(createEvent);
        }
    }
}

/*
 * Click handler for the uninstall button from showLaunchOptions: it builds an uninstall intent for
 * a package URI of the stored name, wraps it in a PendingIntent and launches it in VR; nothing
 * happens when the Daydream API instance is missing.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import com.google.vr.internal.lullaby.Event;

final class UninstallPackageHandler extends MainThreadEventCallback {
    private final AppDetailsPresenter presenter;
    private final String packageName;

    UninstallPackageHandler(AppDetailsPresenter appDetailsPresenter, String str) {
        this.presenter = appDetailsPresenter;
        this.packageName = str;
    }

    @Override
    public final void onMainEvent(Entity entity, Event event) {
        PackageLauncher packageLauncher = this.presenter.owner.detailFactory;
        String str = this.packageName;
        // Uri.fromParts with the "package" scheme targets exactly the stored package name.
        Intent intent = new Intent("android.intent.action.UNINSTALL_PACKAGE", Uri.fromParts("package", str, null));
        intent.addFlags(268468224);
        // The PendingIntent is created against the launcher's activity, so the uninstall flow
        // starts from that activity's context.
        PendingIntent activity = PendingIntent.getActivity(packageLauncher.activity, 0, intent, 1073741824);
        DaydreamController daydreamController = packageLauncher.bridge;
        if (daydreamController.daydreamApi != null) {
            daydreamController.daydreamApi.launchInVr(activity);
        }
    }
}

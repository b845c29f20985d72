/*
 * Click handler for the store buttons. It files the page's tracker under the package without a
 * timeout, registers a VIEW intent for the package's VR store details page with the Daydream API,
 * then launches the purchase intent in VR for result with request code 11, which
 * PackageLauncher.handleActivityResult handles.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import com.google.vr.internal.lullaby.Event;

final class OpenStoreHandler extends MainThreadEventCallback {
    private final AppDetailsPresenter presenter;
    private final String packageName;
    private final boolean vrLaunch;

    OpenStoreHandler(AppDetailsPresenter appDetailsPresenter, String str, boolean z) {
        this.presenter = appDetailsPresenter;
        this.packageName = str;
        this.vrLaunch = z;
    }

    @Override
    public final void onMainEvent(Entity entity, Event event) {
        // Registering first also makes this package the pending one that the code 11 result is
        // applied to.
        this.presenter.owner.detailFactory.registerPresenter(this.packageName, this.presenter.listener, false);
        PackageLauncher packageLauncher = this.presenter.owner.detailFactory;
        String str = this.packageName;
        boolean z = this.vrLaunch;
        Intent intent = new Intent("android.intent.action.VIEW");
        String str2 = "https://play.google.com/vr/store/apps/details?id=";
        String valueOf = String.valueOf(str);
        intent.setData(Uri.parse(valueOf.length() != 0 ? str2.concat(valueOf) : new String(str2)));
        intent.putExtra("android.intent.extra.VR_LAUNCH", true);
        DaydreamController daydreamController = packageLauncher.bridge;
        PendingIntent activity = PendingIntent.getActivity(packageLauncher.activity, 0, intent, 0);
        // Without a Daydream API instance both the intent registration and the launch are skipped,
        // leaving the tracker registered with no result to come.
        if (daydreamController.daydreamApi != null) {
            daydreamController.daydreamApi.registerDaydreamIntent(activity);
        }
        // vr is always true on this path; requires_checkout comes from the button's vrLaunch flag.
        Intent purchaseIntent = packageLauncher.createPurchaseIntent(str, true, z);
        PendingIntent purchasePendingIntent = PendingIntent.getActivity(packageLauncher.activity, 0, purchaseIntent, 1073741824);
        daydreamController = packageLauncher.bridge;
        if (daydreamController.daydreamApi != null) {
            daydreamController.daydreamApi.launchInVrForResult(daydreamController.activity, purchasePendingIntent, 11);
        }
    }
}

/*
 * Panorama events for the welcome screen. A click hides the account list, and a successful load
 * reveals the header half a second later on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.vr.home.setup.WelcomeActivity;
import com.google.vr.sdk.widgets.pano.VrPanoramaEventListener;

public final class WelcomePanoramaListener extends VrPanoramaEventListener {
    /**
     * Public so WelcomePanoramaRevealRunnable can reach the activity.
     */
    public final WelcomeActivity activity;

    @Override // com.google.vr.sdk.widgets.pano.VrPanoramaEventListener
    public final void onClick() {
        this.activity.hideAccountList();
    }

    public WelcomePanoramaListener(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override // com.google.vr.sdk.widgets.pano.VrPanoramaEventListener
    public final void onLoadSuccess() {
        // Posting through the main Looper runs the visibility change on the UI thread.
        new Handler(Looper.getMainLooper()).postDelayed(new WelcomePanoramaRevealRunnable(this), 500L);
    }
}

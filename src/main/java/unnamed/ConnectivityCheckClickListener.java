/*
 * Handles the retry tap on the connectivity screen. It logs the tap when logging is on, then swaps
 * the content for the progress view. It closes the activity if a network is connected or
 * connecting, and otherwise rechecks after one second.
 */
package unnamed;

import android.net.NetworkInfo;
import android.view.View;

import com.google.android.apps.vr.home.setup.connectivity.ConnectivitySetupActivity;

public final class ConnectivityCheckClickListener implements View.OnClickListener {
    private final ConnectivitySetupActivity activity;

    public ConnectivityCheckClickListener(ConnectivitySetupActivity connectivitySetupActivity) {
        this.activity = connectivitySetupActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.activity.settings.isOobeOdysseyLoggingEnabled()) {
            this.activity.eventLogger.getClient(this.activity.clientProvider.getCurrentAccount()).logEvent(new DaydreamSettingsEventBuilder().setItems(new ListItem[]{RequestBuilder.forCode(4), RequestBuilder.forCode(5025)}).setSource(ClickType.TAP));
        }
        // 8 is View.GONE and 0 is View.VISIBLE, so the progress view replaces the content while
        // the check runs.
        this.activity.contentView.setVisibility(8);
        this.activity.progressView.setVisibility(0);
        NetworkInfo activeNetworkInfo = this.activity.connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
            this.activity.finish();
        } else {
            // The progress view stays visible until refreshContent runs 1000 ms later.
            this.activity.layout.postDelayed(() -> this.activity.refreshContent(), 1000L);
        }
    }
}

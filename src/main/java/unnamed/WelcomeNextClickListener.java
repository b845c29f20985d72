/*
 * Click handler that calls checkDeviceFingerprint; it does the same as
 * WelcomePrimaryClickListener.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.vr.home.setup.WelcomeActivity;

public final class WelcomeNextClickListener implements View.OnClickListener {
    private final WelcomeActivity activity;

    public WelcomeNextClickListener(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.checkDeviceFingerprint();
    }
}

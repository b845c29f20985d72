/*
 * Counts taps on a view and, on every tenth one, starts the activity described by the Intent from
 * the activity's tracker provider.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.android.apps.vr.home.setup.WelcomeActivity;

public final class WelcomeDebugTapListener implements View.OnClickListener {
    private int tapCount;
    private final WelcomeActivity activity;

    public WelcomeDebugTapListener(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.tapCount++;
        // Taps 1 to 9 do nothing, tap 10 launches and resets the count, and tap 20 launches again;
        // the count is kept per listener instance.
        if (this.tapCount >= 10) {
            this.tapCount = 0;
            this.activity.startActivity((Intent) this.activity.tracker.get());
        }
    }
}

/*
 * Dialog click handler that runs the activity's wifi check for whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.vr.home.setup.WelcomeActivity;

public final class WelcomeDialogNegativeListener implements DialogInterface.OnClickListener {
    private final WelcomeActivity activity;

    public WelcomeDialogNegativeListener(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.activity.checkWifiConnection();
    }
}

/*
 * Dialog click handler that opens the system update settings through the SYSTEM_UPDATE_SETTINGS
 * action, for whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.apps.vr.home.setup.WelcomeActivity;

public final class WelcomeUpdateSettingsListener implements DialogInterface.OnClickListener {
    private final WelcomeActivity activity;

    public WelcomeUpdateSettingsListener(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.activity.startActivity(new Intent("android.settings.SYSTEM_UPDATE_SETTINGS"));
    }
}

/*
 * Click listener that starts the welcome flow by calling StartWelcomeActivity.launch with the
 * developer settings activity it holds, which serves as the launching context; it keeps no state
 * beyond that reference.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.vr.home.settings.DeveloperSettingsActivity;
import com.google.android.apps.vr.home.vroobe.StartWelcomeActivity;

public final class WelcomeLaunchListener implements View.OnClickListener {
    private final DeveloperSettingsActivity activity;

    public WelcomeLaunchListener(DeveloperSettingsActivity developerSettingsActivity) {
        this.activity = developerSettingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StartWelcomeActivity.launch(this.activity);
    }
}

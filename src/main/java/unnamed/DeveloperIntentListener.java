/*
 * Click listener that starts the intent held in the developer settings activity's intent field,
 * using that activity as the caller.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.vr.home.settings.DeveloperSettingsActivity;

public final class DeveloperIntentListener implements View.OnClickListener {
    private final DeveloperSettingsActivity activity;

    public DeveloperIntentListener(DeveloperSettingsActivity developerSettingsActivity) {
        this.activity = developerSettingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DeveloperSettingsActivity developerSettingsActivity = this.activity;
        // The field is read on each click, so the activity's intent at that moment is the one
        // launched.
        developerSettingsActivity.startActivity(developerSettingsActivity.intent);
    }
}

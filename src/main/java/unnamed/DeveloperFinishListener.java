/*
 * Click listener that finishes the DeveloperSettingsActivity it was constructed with, closing that
 * screen when the attached view is tapped; it keeps no other state.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.vr.home.settings.DeveloperSettingsActivity;

public final class DeveloperFinishListener implements View.OnClickListener {
    private final DeveloperSettingsActivity activity;

    public DeveloperFinishListener(DeveloperSettingsActivity developerSettingsActivity) {
        this.activity = developerSettingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}

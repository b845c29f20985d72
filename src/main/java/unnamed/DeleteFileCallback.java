/*
 * Handles the Boolean outcome of a file deletion for DeveloperSettingsActivity by showing a long
 * toast for success or failure, then refreshes the activity in both cases.
 */
package unnamed;

import android.widget.Toast;

import com.google.android.apps.vr.home.settings.DeveloperSettingsActivity;

final class DeleteFileCallback implements BooleanCallback {
    private final DeveloperSettingsActivity activity;

    @Override
    public final void onResult(Object obj) {
        DeveloperSettingsActivity developerSettingsActivity = activity;
        // obj must be a non-null Boolean; the cast or the unboxing throws otherwise.
        if (((Boolean) obj).booleanValue()) {
            // The duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(developerSettingsActivity, "Success", 1).show();
        } else {
            Toast.makeText(developerSettingsActivity, "Unable to delete file", 1).show();
        }
        developerSettingsActivity.refresh();
    }

    DeleteFileCallback(DeveloperSettingsActivity developerSettingsActivity) {
        this.activity = developerSettingsActivity;
    }
}

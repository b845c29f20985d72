/*
 * Click listener that builds a WelcomeManager for the developer settings activity, takes its
 * store, and passes the store's fail method a DeleteFileCallback, which turns a Boolean result
 * into a toast and a refresh.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.vr.home.settings.DeveloperSettingsActivity;

public final class DeleteFileListener implements View.OnClickListener {
    private final DeveloperSettingsActivity activity;

    public DeleteFileListener(DeveloperSettingsActivity developerSettingsActivity) {
        this.activity = developerSettingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DeveloperSettingsActivity developerSettingsActivity = this.activity;
        // A new WelcomeManager and callback are made on each click, so nothing carries over
        // between clicks.
        new WelcomeManager(developerSettingsActivity).getStore().fail(new DeleteFileCallback(developerSettingsActivity));
    }
}

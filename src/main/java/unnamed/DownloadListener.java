/*
 * Click listener that starts a download from developer settings: it shows a status message, puts a
 * fresh store from a new WelcomeManager on the activity, and passes that store an
 * ApkDownloadCallback built on this listener.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.vr.home.settings.DeveloperSettingsActivity;

public final class DownloadListener implements View.OnClickListener {
    public final DeveloperSettingsActivity activity;

    public DownloadListener(DeveloperSettingsActivity developerSettingsActivity) {
        this.activity = developerSettingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DeveloperSettingsActivity developerSettingsActivity = this.activity;
        developerSettingsActivity.statusText.setText("Downloading...");
        WelcomeManager welcomeManager = new WelcomeManager(this.activity);
        // Assigning the activity's downloader field replaces any earlier store, and the calls
        // below then run in this order on the new one.
        this.activity.downloader = welcomeManager.getStore();
        this.activity.downloader.resume();
        this.activity.downloader.fail((BooleanCallback) null);
        this.activity.downloader.load(new ApkDownloadCallback(this));
    }
}

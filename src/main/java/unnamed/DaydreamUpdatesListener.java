/*
 * Sync callback for the updates settings screen: success asks the activity to refresh its updates,
 * while failure hides the progress view and shows the content view. get() always throws
 * NoSuchMethodError.
 */
package unnamed;

import com.google.android.apps.vr.home.settings.DaydreamUpdatesSettingsActivity;

import javax.inject.Provider;

public class DaydreamUpdatesListener implements SyncCallback, Provider {
    public final DaydreamUpdatesSettingsActivity activity;

    public DaydreamUpdatesListener(DaydreamUpdatesSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        this.activity.refreshUpdates();
    }

    @Override
    public void onFailure() {
        // Skips UI work once the activity is finishing or destroyed or has no updates view; 8 is
        // View.GONE and 0 is View.VISIBLE.
        if (!this.activity.isFinishing() && !this.activity.isDestroyed() && this.activity.updatesView != null) {
            UpdatesViewHolder updatesView = this.activity.updatesView;
            updatesView.progressView.setVisibility(8);
            updatesView.contentView.setVisibility(0);
        }
    }

    @Override
    public final Object get() {
        throw new NoSuchMethodError();
    }
}

package unnamed;

import android.view.View;

import com.google.android.apps.vr.home.settings.DaydreamUpdatesSettingsActivity;

public final class UpdatesCheckListener implements View.OnClickListener {
    private final DaydreamUpdatesSettingsActivity activity;

    public UpdatesCheckListener(DaydreamUpdatesSettingsActivity daydreamUpdatesSettingsActivity) {
        this.activity = daydreamUpdatesSettingsActivity;
    }

    /**
     * 0 is View.VISIBLE and 8 is View.GONE. The progress view replaces the content before the
     * check starts, and the check syncs the preferences with the activity's stored listener.
     */
    @Override
    public final void onClick(View view) {
        DaydreamUpdatesSettingsActivity daydreamUpdatesSettingsActivity = this.activity;
        UpdatesViewHolder actionFragment = daydreamUpdatesSettingsActivity.updatesView;
        actionFragment.progressView.setVisibility(0);
        actionFragment.contentView.setVisibility(8);
        daydreamUpdatesSettingsActivity.notificationPreferences.syncPreferences(daydreamUpdatesSettingsActivity.updatesListener);
    }
}

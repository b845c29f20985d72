/*
 * Builds the screen in onCreate, keeping the progress and content views in updatesView and
 * creating updatesListener before the first sync is triggered. On a fresh start it adds the
 * preference fragment and calls the check listener directly, so the first sync runs without a tap.
 * After recreation, both steps are skipped.
 */
package com.google.android.apps.vr.home.settings;
import com.google.android.apps.vr.home.R;

import android.os.Bundle;
import android.view.View;

import unnamed.AccountIntentHandler;
import unnamed.AccountProvider;
import unnamed.ActivityComponent;
import unnamed.BaseActivity;
import unnamed.DaydreamUpdatesListener;
import unnamed.NotificationPreferences;
import unnamed.SettingsPreferenceFragment;
import unnamed.UpdatesCallback;
import unnamed.UpdatesCheckListener;
import unnamed.UpdatesViewHolder;

/**
 * Settings for Daydream update emails and notifications, kept in sharedPrefs and synced with the
 * account through notificationPreferences: the sync runs when the screen opens and when the check
 * button is tapped, with the progress shown until updatesListener hears how it ended.
 */
public class DaydreamUpdatesSettingsActivity extends BaseActivity {
    public AccountIntentHandler accountIntentHandler;
    public AccountProvider sharedPrefs;
    public NotificationPreferences notificationPreferences;
    public UpdatesViewHolder updatesView;
    public DaydreamUpdatesListener updatesListener;

    @Override
    protected final void injectComponent(ActivityComponent component) {
        ((UpdatesCallback) component).accept(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daydream_updates_settings);
        updatesView = new UpdatesViewHolder(findViewById(R.id.updates_progress), findViewById(R.id.updates_content));
        updatesListener = new DaydreamUpdatesListener(this);
        UpdatesCheckListener checkListener = new UpdatesCheckListener(this);
        findViewById(R.id.updates_check).setOnClickListener(checkListener);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(R.id.updates_preferences, new SettingsPreferenceFragment()).commit();
            // onClick is given null as its view, so the check listener must not depend on that
            // argument.
            checkListener.onClick(null);
        }
    }

    /**
     * Called when a preference sync succeeds: the switches are shown again from the synced
     * preferences.
     */
    public final void refreshUpdates() {
        // A sync can finish after the user has left, and the fragment manager is then left
        // untouched.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // A new fragment instance reads the synced values again. commitAllowingStateLoss lets this
        // run even after state has been saved, where commit would throw IllegalStateException.
        getFragmentManager().beginTransaction().replace(R.id.updates_preferences, new SettingsPreferenceFragment()).commitAllowingStateLoss();
        updatesView.progressView.setVisibility(View.GONE);
        updatesView.contentView.setVisibility(View.VISIBLE);
    }
}

package com.google.android.apps.vr.home.settings;
import com.google.android.apps.vr.home.R;

import android.os.Bundle;

import unnamed.AccountIntentHandler;
import unnamed.AccountProvider;
import unnamed.ActivityComponent;
import unnamed.BaseActivity;
import unnamed.NotificationPreferences;
import unnamed.UpdatesCallback;

/**
 * Settings for Daydream update emails and notifications, kept in sharedPrefs and synced through
 * notificationPreferences.
 */
public class DaydreamUpdatesSettingsActivity extends BaseActivity {
    public AccountIntentHandler accountIntentHandler;
    public AccountProvider sharedPrefs;
    public NotificationPreferences notificationPreferences;

    @Override
    protected final void injectComponent(ActivityComponent component) {
        ((UpdatesCallback) component).accept(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daydream_updates_settings);
    }

    /**
     * Called when a preference sync ends. The screen's update views are not known from the code
     * that calls it, so nothing is redrawn yet.
     */
    public final void refreshUpdates() {
    }
}

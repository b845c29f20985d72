package com.google.android.apps.vr.home.settings;
import com.google.android.apps.vr.home.R;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import unnamed.AccountProvider;
import unnamed.ActivityComponent;
import unnamed.BaseActivity;
import unnamed.ChimeEndpointResolver;
import unnamed.DeveloperSettingsCallback;
import unnamed.EnvironmentResolver;
import unnamed.GConfigManager;
import unnamed.ModuleLoader;
import unnamed.NotificationRegistrar;
import unnamed.WelcomeManager;

/**
 * Developer settings: endpoint choices and test preferences written through prefs, the welcome APK
 * download (downloader, with its progress in statusText), and the notification registration ID.
 */
public class DeveloperSettingsActivity extends BaseActivity {
    public static final String TAG = DeveloperSettingsActivity.class.getSimpleName();

    public Intent intent;
    public EnvironmentResolver endpointSource;
    public ChimeEndpointResolver chimeEndpointSource;
    public WelcomeManager welcomeManager;
    public AccountProvider prefs;
    public GConfigManager clientApi;
    public NotificationRegistrar registrar;
    public TextView statusText;
    /** Set while a welcome APK download runs; null otherwise. */
    public ModuleLoader downloader;

    @Override
    protected final void injectComponent(ActivityComponent component) {
        ((DeveloperSettingsCallback) component).accept(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developer_settings);
    }

    /**
     * Called after the welcome APK is downloaded or deleted. The views it updates are not known
     * from the code that calls it, so nothing is redrawn yet.
     */
    public final void refresh() {
    }
}

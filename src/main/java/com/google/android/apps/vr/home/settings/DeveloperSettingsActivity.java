/*
 * Builds every control of the developer screen in onCreate, giving each listener this activity so
 * it can reach the injected fields and call refresh. The two toggles and three spinners take their
 * starting values from prefs. The three spinners are also handed together to
 * ResetSpinnersClickListener. refresh runs once at the end of onCreate to show the stored welcome
 * APK version.
 */
package com.google.android.apps.vr.home.settings;
import com.google.android.apps.vr.home.R;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountProvider;
import unnamed.ActivityComponent;
import unnamed.ApkInstaller;
import unnamed.BaseActivity;
import unnamed.ChimeEndpointEnvironmentClickListener;
import unnamed.ChimeEndpointResolver;
import unnamed.Country;
import unnamed.CountrySelectedListener;
import unnamed.DeleteFileListener;
import unnamed.DeveloperFinishListener;
import unnamed.DeveloperIntentListener;
import unnamed.DeveloperSettingsCallback;
import unnamed.DeviceModel;
import unnamed.DeviceSelectedListener;
import unnamed.DownloadListener;
import unnamed.EndpointEnvironmentClickListener;
import unnamed.EnvironmentResolver;
import unnamed.ForceFopToggleListener;
import unnamed.GConfigManager;
import unnamed.LifetimeSelectedListener;
import unnamed.ModuleLoader;
import unnamed.NotificationRegistrar;
import unnamed.PinCheckToggleListener;
import unnamed.RegistrationIdClickListener;
import unnamed.ResetSpinnersClickListener;
import unnamed.UserType;
import unnamed.WelcomeLaunchListener;
import unnamed.WelcomeManager;
import unnamed.WelcomeSourceClickListener;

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
    /**
     * Assigned in onCreate and written by refresh, so refresh must not run before onCreate has set
     * it.
     */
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
        // Looked up first because the refresh call at the end of onCreate writes into it.
        statusText = (TextView) findViewById(R.id.developer_status);
        findViewById(R.id.developer_download).setOnClickListener(new DownloadListener(this));
        findViewById(R.id.developer_delete).setOnClickListener(new DeleteFileListener(this));
        findViewById(R.id.developer_launch_welcome).setOnClickListener(new WelcomeLaunchListener(this));
        findViewById(R.id.developer_welcome_source).setOnClickListener(new WelcomeSourceClickListener(this));
        findViewById(R.id.developer_run_setup).setOnClickListener(new DeveloperIntentListener(this));
        findViewById(R.id.developer_endpoint).setOnClickListener(new EndpointEnvironmentClickListener(this));
        findViewById(R.id.developer_chime_endpoint).setOnClickListener(new ChimeEndpointEnvironmentClickListener(this));
        findViewById(R.id.developer_registration_id).setOnClickListener(new RegistrationIdClickListener(this));
        CheckedTextView forcePin = (CheckedTextView) findViewById(R.id.developer_force_pin);
        // The check mark mirrors the stored flag as it was when the screen opened.
        forcePin.setChecked(prefs.isForceSetPin());
        forcePin.setOnClickListener(new PinCheckToggleListener(this, forcePin));
        CheckedTextView forceFop = (CheckedTextView) findViewById(R.id.developer_force_fop);
        forceFop.setChecked(prefs.isForceSetFop());
        forceFop.setOnClickListener(new ForceFopToggleListener(this, forceFop));
        // Each spinner lists the names of its enum, NONE first, and starts at the stored name.
        Spinner country = spinner(R.id.developer_country, Country.values(), prefs.getUserIpCountry(Country.NONE.name()));
        country.setOnItemSelectedListener(new CountrySelectedListener(this));
        Spinner device = spinner(R.id.developer_device, DeviceModel.values(), prefs.getTestDevice(DeviceModel.NONE.name()));
        device.setOnItemSelectedListener(new DeviceSelectedListener(this));
        Spinner lifetime = spinner(R.id.developer_lifetime, UserType.values(), prefs.getDaydreamLifetime(UserType.NONE.name()));
        lifetime.setOnItemSelectedListener(new LifetimeSelectedListener(this));
        // Receives the three spinners returned above.
        findViewById(R.id.developer_reset).setOnClickListener(new ResetSpinnersClickListener(this, country, device, lifetime));
        findViewById(R.id.developer_done).setOnClickListener(new DeveloperFinishListener(this));
        refresh();
    }

    /**
     * Fills a spinner with the names of the given enum values in declaration order and selects the
     * stored one. indexOf returns -1 for a stored name that is not in the list, and Math.max turns
     * that into 0, the first entry. For example, with values NONE, A, B, a stored "B" selects
     * index 2 and a stored "C" selects index 0.
     */
    private Spinner spinner(int id, Enum<?>[] values, String stored) {
        List<String> names = new ArrayList<>();
        for (Enum<?> value : values) {
            names.add(value.name());
        }
        Spinner spinner = (Spinner) findViewById(id);
        spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
        spinner.setSelection(Math.max(0, names.indexOf(stored)));
        return spinner;
    }

    /**
     * Called after the welcome APK is downloaded or deleted, or its source changes: shows the
     * version of the stored welcome APK.
     */
    public final void refresh() {
        // A new ApkInstaller for the "WelcomeApkStore" name is built on every call. Its version
        // string is formatted into developer_welcome_version.
        statusText.setText(getString(R.string.developer_welcome_version, new ApkInstaller(this, "WelcomeApkStore").getVersionString()));
    }
}

/*
 * Preference screen with two switches, one for app notifications and one for update emails, loaded
 * from the notification_prefs XML. onCreate first hands the fragment to its component's accept,
 * which must supply settings before the switches are read from it. Clicks are handled only between
 * onResume and onPause. Each click saves the new state through settings and schedules a delayed
 * sessionManager update, and turning notifications off also queues an account sync on the
 * scheduler's executor.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.SwitchPreference;
import android.view.View;
import android.widget.ListView;

import com.google.android.apps.vr.home.R;

public class SettingsPreferenceFragment extends PreferenceFragment implements Preference.OnPreferenceClickListener {
    public static final String TAG = SettingsPreferenceFragment.class.getSimpleName();
    public NotificationPreferences sessionManager;
    public NotificationRegistrar scheduler;
    public AccountProvider settings;
    private PreferenceManager preferenceManager;
    private SwitchPreference mainSwitch, secondarySwitch;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Each runnable is a single instance, so removeCallbacks can cancel a pending run before it is
     * posted again.
     */
    private final Runnable firstStepRunnable = new FirstStepRunnable(this), secondStepRunnable = new SecondStepRunnable(this);

    public SettingsPreferenceFragment() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((SettingsFragmentInjector)((BaseActivity) getActivity()).getActivityComponent().createFragmentComponent()).accept(this);
        preferenceManager = getPreferenceManager();
        addPreferencesFromResource(R.xml.notification_prefs);

        mainSwitch = (SwitchPreference) preferenceManager.findPreference(getResources().getString(R.string.pref_key_app_notifications));
        mainSwitch.setChecked(settings.isUpdateNotificationsEnabled(null));

        secondarySwitch = (SwitchPreference) preferenceManager.findPreference(getResources().getString(R.string.pref_key_app_emails));
        // Without an explicit email choice, the email switch shows off whatever
        // isUpdateEmailsEnabled would report.
        if (settings.isUpdateEmailsExplicitPreference()) {
            secondarySwitch.setChecked(settings.isUpdateEmailsEnabled());
        } else {
            secondarySwitch.setChecked(false);
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        View view = getView();
        if (view != null) {
            View findViewById = view.findViewById(android.R.id.list);
            // List dividers are removed only when the standard list view is present; a missing
            // view or one that is not a ListView is left alone.
            if (findViewById instanceof ListView) {
                ((ListView) findViewById).setDivider(null);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listeners are attached here and cleared in onPause, so switch clicks are handled only
        // while the fragment is resumed.
        secondarySwitch.setOnPreferenceClickListener(this);
        mainSwitch.setOnPreferenceClickListener(this);
    }

    @Override
    public void onPause() {
        this.secondarySwitch.setOnPreferenceClickListener(null);
        this.mainSwitch.setOnPreferenceClickListener(null);
        super.onPause();
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        if (preference == this.mainSwitch) {
            this.settings.setUpdateNotificationsEnabled(null, this.mainSwitch.isChecked());
            // Cancelling and then reposting debounces rapid toggles: for example, three clicks
            // within a second leave one pending update, which runs 1000 ms after the last click.
            this.handler.removeCallbacks(this.secondStepRunnable);
            this.handler.postDelayed(this.secondStepRunnable, 1000);
            if (!this.mainSwitch.isChecked()) {
                NotificationRegistrar notificationRegistrar = this.scheduler;
                String currentAccountName = this.settings.getCurrentAccountName();
                notificationRegistrar.executor.execute(new NotificationAccountSyncer(currentAccountName, notificationRegistrar.context, notificationRegistrar.notificationStore, notificationRegistrar.notificationSender));
            }
            return true;
        } else if (preference != this.secondarySwitch) {
            return false;
        } else {
            this.settings.setUpdateEmailPrefs(null, this.secondarySwitch.isChecked(), true);
            // The email switch gets the same one-second debounce through its own runnable, so the
            // two switches never cancel each other's pending update.
            this.handler.removeCallbacks(this.firstStepRunnable);
            this.handler.postDelayed(this.firstStepRunnable, 1000);
            return true;
        }
    }
}

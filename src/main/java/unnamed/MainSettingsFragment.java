/*
 * Shows a preference screen whose account, feedback, help and beta entries each launch the
 * matching intent held by the host MainSettingsActivity. The beta entry stays only when three
 * things hold: the host exists, its beta intent resolves to a launcher activity, and the beta
 * settings feature is enabled. Otherwise the entry is removed. Once the activity is created, the
 * list's dividers are turned off.
 */
package unnamed;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;

import com.google.android.apps.vr.home.settings.MainSettingsActivity;
import com.google.vr.ndk.base.Beta;

public class MainSettingsFragment extends PreferenceFragment implements Preference.OnPreferenceClickListener {
    private Preference accountPref;
    private Preference betaPref;
    private Preference feedbackPref;
    private Preference helpPref;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceManager prefManager = getPreferenceManager();
        // The XML must be inflated before the lookups below. Each looked-up preference must exist
        // in it, because the results are used without null checks.
        addPreferencesFromResource(2131034167);
        this.accountPref = prefManager.findPreference(getString(2131886448));
        this.accountPref.setOnPreferenceClickListener(this);
        this.feedbackPref = prefManager.findPreference(getString(2131886449));
        this.feedbackPref.setOnPreferenceClickListener(this);
        this.helpPref = prefManager.findPreference(getString(2131886446));
        this.helpPref.setOnPreferenceClickListener(this);
        this.betaPref = prefManager.findPreference(getString(2131886447));
        MainSettingsActivity activity = (MainSettingsActivity) getActivity();
        // The conditions are checked left to right, so a missing host stops evaluation before its
        // prefs are touched; any failing condition removes the entry.
        if (activity == null || activity.prefs.resolveLauncherActivity(activity.betaIntent) == null || !Beta.isFeatureEnabled(getContext(), "beta-settings-key", false, false)) {
            getPreferenceScreen().removePreference(this.betaPref);
        } else {
            this.betaPref.setOnPreferenceClickListener(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        if (view != null) {
            View list = view.findViewById(16908298);
            // Dividers are cleared only when the view under that id is a ListView; any other
            // layout is left as it is.
            if (list instanceof ListView) {
                ((ListView) list).setDivider(null);
            }
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        MainSettingsActivity activity = (MainSettingsActivity) getActivity();
        // Without a host activity the click is reported as unhandled.
        if (activity == null) {
            return false;
        }
        // Preferences are matched by reference against the fields stored in onCreate.
        if (preference == this.accountPref) {
            activity.startActivity(activity.accountIntent);
            return true;
        }
        if (preference == this.feedbackPref) {
            activity.startActivity(activity.feedbackIntent);
            return true;
        }
        if (preference == this.helpPref) {
            activity.startActivity(activity.helpIntent);
            return true;
        }
        if (preference == this.betaPref) {
            activity.startActivity(activity.betaIntent);
            return true;
        }
        return false;
    }
}

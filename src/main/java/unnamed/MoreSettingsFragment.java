/*
 * Shows a preference screen with a switch for local featured app tiles, set from the host
 * MoreSettingsActivity's settings, and an entry whose summary is rendered from an HTML string.
 * Switch changes are written to the global setting only while the fragment is resumed. The result
 * of that write decides whether the switch accepts the change.
 */
package unnamed;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.SwitchPreference;
import android.text.Html;

import com.google.android.apps.vr.home.settings.MoreSettingsActivity;

public class MoreSettingsFragment extends PreferenceFragment implements Preference.OnPreferenceChangeListener {
    private PreferenceManager preferenceManager;
    private SwitchPreference featuredTilesPref;
    private AccountProvider settings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.preferenceManager = getPreferenceManager();
        // The host must be a MoreSettingsActivity, or this cast throws.
        this.settings = ((MoreSettingsActivity) getActivity()).prefs;
        addPreferencesFromResource(2131034221);
        this.featuredTilesPref = (SwitchPreference) this.preferenceManager.findPreference(getResources().getString(2131886443));
        this.featuredTilesPref.setChecked(this.settings.isLocalFeaturedAppTiles());
        this.preferenceManager.findPreference(getResources().getString(2131886442)).setSummary(Html.fromHtml(getString(2131886331)));
    }

    @Override
    public void onResume() {
        super.onResume();
        this.featuredTilesPref.setOnPreferenceChangeListener(this);
    }

    @Override
    public void onPause() {
        this.featuredTilesPref.setOnPreferenceChangeListener(null);
        super.onPause();
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object o) {
        if (preference == this.featuredTilesPref) {
            // Turning the switch on passes Boolean.TRUE; a failed write returns false, which
            // leaves the switch in its old state.
            return this.settings.setBoolean("local_featured_app_tiles", ((Boolean) o).booleanValue(), PrefScope.GLOBAL);
        }
        return false;
    }
}

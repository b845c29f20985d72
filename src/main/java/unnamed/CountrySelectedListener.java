/*
 * Spinner listener that stores the selected country string globally under the test IP-country key.
 * It shows a string-resource toast only when that write fails, and clearing the selection does
 * nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.google.android.apps.vr.home.settings.DeveloperSettingsActivity;

public final class CountrySelectedListener implements AdapterView.OnItemSelectedListener {
    private final DeveloperSettingsActivity activity;

    public CountrySelectedListener(DeveloperSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // The adapter's items must be Strings, or this cast throws.
        String str = (String) adapterView.getItemAtPosition(i);
        String.format("Country is changing to %s.", new Object[]{str});
        if (!this.activity.prefs.setString("test_settings_user_ip_country", str, PrefScope.GLOBAL)) {
            Toast.makeText(this.activity, this.activity.getString(2131886206), 1).show();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}

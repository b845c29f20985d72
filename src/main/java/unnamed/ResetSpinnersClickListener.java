/*
 * On click, writes null for the country and device test settings in global scope. If both writes
 * succeed, it shows the success string and moves the country, device and lifetime spinners back to
 * their first row. Otherwise it shows the failure string and leaves the spinners alone.
 */
package unnamed;

import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.apps.vr.home.settings.DeveloperSettingsActivity;

public final class ResetSpinnersClickListener implements View.OnClickListener {
    private final DeveloperSettingsActivity activity;
    private final Spinner countrySpinner;
    private final Spinner deviceSpinner;
    private final Spinner lifetimeSpinner;

    public ResetSpinnersClickListener(DeveloperSettingsActivity activity, Spinner spinner, Spinner spinner2, Spinner spinner3) {
        this.activity = activity;
        this.countrySpinner = spinner;
        this.deviceSpinner = spinner2;
        this.lifetimeSpinner = spinner3;
    }

    @Override
    public final void onClick(View v) {
        AccountProvider sharedDataPrefs = this.activity.prefs;
        // The && short-circuits, so the device setting is untouched when the country write fails;
        // x is 1 only when both writes succeed.
        int x = (sharedDataPrefs.setString("test_settings_user_ip_country", null, PrefScope.GLOBAL) && sharedDataPrefs.setString("test_settings_device", null, PrefScope.GLOBAL)) ? 1 : 0;
        String string;
        if (x != 0) {
            string = this.activity.getString(2131886178);
            Toast.makeText(this.activity, string, 1).show();
            this.countrySpinner.setSelection(0);
            this.deviceSpinner.setSelection(0);
            this.lifetimeSpinner.setSelection(0);
            return;
        }
        string = this.activity.getString(2131886177);
        Toast.makeText(this.activity, string, 1).show();
    }
}

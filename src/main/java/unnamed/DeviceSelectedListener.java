/*
 * Spinner listener that stores the selected device string globally under the test device key. It
 * shows a string-resource toast only when that write fails, and clearing the selection does
 * nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.google.android.apps.vr.home.settings.DeveloperSettingsActivity;

public final class DeviceSelectedListener implements AdapterView.OnItemSelectedListener {
    private final DeveloperSettingsActivity activity;

    public DeviceSelectedListener(DeveloperSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // The adapter's items must be Strings, or this cast throws.
        String str = (String) adapterView.getItemAtPosition(i);
        String.format("Device is changing to %s.", new Object[]{str});
        if (!this.activity.prefs.setString("test_settings_device", str, PrefScope.GLOBAL)) {
            Toast.makeText(this.activity, this.activity.getString(2131886237), 1).show();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}

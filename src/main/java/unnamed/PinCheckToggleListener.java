/*
 * On click, stores the opposite of the checkbox's current state under the force-set-PIN key, then
 * toggles the box. Reading before toggling makes the stored value match the new state: unchecked
 * writes true and ends checked.
 */
package unnamed;

import android.view.View;
import android.widget.CheckedTextView;

import com.google.android.apps.vr.home.settings.DeveloperSettingsActivity;

public final class PinCheckToggleListener implements View.OnClickListener {
    private final DeveloperSettingsActivity activity;
    private final CheckedTextView pinCheckBox;

    public PinCheckToggleListener(DeveloperSettingsActivity activity, CheckedTextView checkedTextView) {
        this.activity = activity;
        this.pinCheckBox = checkedTextView;
    }

    @Override
    public final void onClick(View v) {
        this.activity.prefs.setBoolean("pref_key_force_set_pin", !this.pinCheckBox.isChecked(), PrefScope.GLOBAL);
        this.pinCheckBox.toggle();
    }
}

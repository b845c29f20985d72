/*
 * Click listener that flips the global preference pref_key_force_set_fop together with the
 * checkbox that shows it, so the two stay in step.
 */
package unnamed;

import android.view.View;
import android.widget.CheckedTextView;

import com.google.android.apps.vr.home.settings.DeveloperSettingsActivity;

public final class ForceFopToggleListener implements View.OnClickListener {
    private final DeveloperSettingsActivity activity;
    private final CheckedTextView checkBox;

    public ForceFopToggleListener(DeveloperSettingsActivity developerSettingsActivity, CheckedTextView checkedTextView) {
        this.activity = developerSettingsActivity;
        this.checkBox = checkedTextView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The stored value is the negation of the box's state, read before toggle runs, so after
        // toggle they match; for example, an unchecked box stores true and then becomes checked.
        this.activity.prefs.setBoolean("pref_key_force_set_fop", !this.checkBox.isChecked(), PrefScope.GLOBAL);
        this.checkBox.toggle();
    }
}

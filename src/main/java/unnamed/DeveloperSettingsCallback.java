/*
 * One-method callback that receives a DeveloperSettingsActivity, so a lambda can act on it.
 */
package unnamed;

import com.google.android.apps.vr.home.settings.DeveloperSettingsActivity;

public interface DeveloperSettingsCallback {
    void accept(DeveloperSettingsActivity developerSettingsActivity);
}

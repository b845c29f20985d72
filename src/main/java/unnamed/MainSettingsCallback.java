/*
 * One-method callback that receives a MainSettingsActivity, so a lambda can act on it.
 */
package unnamed;

import com.google.android.apps.vr.home.settings.MainSettingsActivity;

public interface MainSettingsCallback {
    void accept(MainSettingsActivity mainSettingsActivity);
}

/*
 * One-method callback that receives a MoreSettingsActivity, so a lambda can act on it.
 */
package unnamed;

import com.google.android.apps.vr.home.settings.MoreSettingsActivity;

public interface MoreSettingsCallback {
    void accept(MoreSettingsActivity moreSettingsActivity);
}

/*
 * Single-method callback receiving a DaydreamUpdatesSettingsActivity instance to act on.
 */
package unnamed;

import com.google.android.apps.vr.home.settings.DaydreamUpdatesSettingsActivity;

public interface UpdatesCallback {
    void accept(DaydreamUpdatesSettingsActivity daydreamUpdatesSettingsActivity);
}

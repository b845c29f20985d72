/*
 * Single-method callback that receives an AboutActivity instance to act on.
 */
package unnamed;

import com.google.android.apps.vr.home.settings.AboutActivity;

public interface AboutCallback {
    void accept(AboutActivity aboutActivity);
}

/*
 * Callback taking an AppCardView for the implementer to act on.
 */
package unnamed;

import com.google.android.apps.vr.home.app.ui.common.AppCardView;

public interface AppCardCallback {

  void accept(AppCardView v);
}

/*
 * Callback taking a NavDrawerFragment for the implementer to act on.
 */
package unnamed;

import com.google.android.apps.vr.home.app.ui.navdrawer.NavDrawerFragment;

public interface NavDrawerCallback {
  void accept(NavDrawerFragment v);
}

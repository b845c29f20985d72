/*
 * Click handler that passes the tap to the hosting activity's back handling, so the button acts
 * like the system back key.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.vr.home.app.ui.navdrawer.NavDrawerFragment;

public final class NavDrawerBackListener
    implements View.OnClickListener {
  private final NavDrawerFragment fragment;

  public NavDrawerBackListener(NavDrawerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    fragment.getActivity().onBackPressed();
  }
}

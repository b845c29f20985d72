/*
 * Swaps the drawer list between the navigation entries and the account list on each tap, using the
 * sign-in view's checked state to tell which is shown.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.vr.home.app.ui.navdrawer.NavDrawerFragment;

public final class NavDrawerToggleListener implements View.OnClickListener {
  private final NavDrawerFragment fragment;

  public NavDrawerToggleListener(NavDrawerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    boolean showedDefaultList = fragment.signInView.isChecked();
    if (showedDefaultList) {
      fragment.listView.setAdapter(fragment.navAdapter);
      fragment.accountNavigationView.b(0);
    } else {
      fragment.listView.setAdapter(fragment.accountAdapter);
      fragment.accountNavigationView.b(1);
    }
    // Toggled last, so the state read above reflects the list shown before this tap.
    fragment.signInView.toggle();
  }
}

/*
 * Drawer toggle that posts an AppInjectors event when the drawer opens and, when it closes, resets
 * the drawer to its default list so the next opening starts there.
 */
package unnamed;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.google.android.apps.vr.home.app.ui.navdrawer.NavDrawerFragment;

public final class NavDrawerToggle extends ActionBarDrawerToggle {
  private final NavDrawerFragment fragment;

  public NavDrawerToggle(
      NavDrawerFragment fragment,
      Activity host,
      DrawerLayout drawer,
      Toolbar toolbar,
      int openDrawerText,
      int closeDrawerText) {
      super(host, drawer, toolbar, openDrawerText, closeDrawerText);
    this.fragment = fragment;
  }

  @Override
  public final void onDrawerOpened(View drawerView) {
    fragment.eventBus.post(new AppInjectors());
  }

  @Override
  public final void onDrawerClosed(View drawerView) {
    super.onDrawerClosed(drawerView);
    // Undoes what NavDrawerToggleListener switches: the sign-in toggle is unchecked and the list
    // goes back to the navigation adapter.
    fragment.accountNavigationView.b(0);
    fragment.signInView.setChecked(false);
    fragment.listView.setAdapter(fragment.navAdapter);
  }
}

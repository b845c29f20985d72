/*
 * Runs the account ID lookup in the background and then selects the given account in the drawer.
 */
package unnamed;

import com.google.android.apps.vr.home.app.ui.navdrawer.NavDrawerFragment;

public final class NavDrawerAccountTask extends AccountIdLoader {
  private final NavDrawerFragment fragment;
  private final AccountItem account;

  public NavDrawerAccountTask(NavDrawerFragment fragment, String str,
      AccountItem account) {
    super(fragment, str);
    this.fragment = fragment;
    this.account = account;
  }

  /**
   * onPostExecute runs on the main thread, so the fragment can be updated here.
   */
  @Override
  protected final void onPostExecute(Object accountId) {
    fragment.setSelectedAccountName(account.getAccountName());
  }
}

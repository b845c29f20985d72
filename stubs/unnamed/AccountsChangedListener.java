package unnamed;

import com.google.android.gms.people.accountswitcherview.SelectedAccountNavigationView;

/**
 * Stand-in for the listener the Play services account switcher header tells when it switches
 * between showing the navigation list and the account list
 * (SelectedAccountNavigationView.NavigationModeChangeListener).
 */
public interface AccountsChangedListener {
  void onAccountViewModeChanged(SelectedAccountNavigationView view);
}

package unnamed;

/**
 * Stand-in for the listener the Play services account switcher header tells when an account is
 * picked (SelectedAccountNavigationView.OnAccountChangeListener).
 */
public interface AccountSelectionListener {
  void onAccountSelected(AccountItem account);
}

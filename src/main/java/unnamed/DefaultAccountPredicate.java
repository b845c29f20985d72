/*
 * Matches account items whose name equals the fragment's selected account name; a null item name
 * never matches.
 */
package unnamed;

import android.text.TextUtils;

final class DefaultAccountPredicate
    implements AccountPredicate {
  private final AccountListCallback owner;

  DefaultAccountPredicate(AccountListCallback owner) {
    this.owner = owner;
  }

  @Override
  public final boolean apply(Object accountItem) {
    AccountItem account = (AccountItem) accountItem;
    String id = account.getAccountName();
    // The selected name is read at each call rather than captured, so later changes to it apply.
    return id != null
        && TextUtils
        .equals(id, owner.fragment.selectedAccountName);
  }
}

/*
 * Reacts to a freshly loaded account list for the navigation drawer. It settles which account is
 * selected, falling back to the fragment's current account when none matches, and stores and
 * announces a changed selection. It then splits the accounts into the selected one and the others.
 * The others feed the drawer's account adapter, through the adapter's loader task or by a direct
 * copy, and the selected one plus up to two others go to the header view.
 */
package unnamed;

import android.accounts.Account;

import com.google.android.apps.vr.home.app.ui.navdrawer.NavDrawerFragment;
import com.google.android.gms.people.accountswitcherview.SelectedAccountNavigationView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AccountListCallback
    implements AccountsListener {
  public final NavDrawerFragment fragment;

  public AccountListCallback(NavDrawerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onAccountsLoaded(List accounts) {
    // The predicate reads the fragment's selected name on every call, so the uses further down see
    // any name chosen in this method.
    AccountPredicate accountPredicate = new DefaultAccountPredicate(this);
    // True when no account matches the selected name; a null selected name never matches, so this
    // is also true when nothing was selected.
    boolean selectedAccountRemoved =
        !ExecutorHelper.filter(accounts, accountPredicate).iterator().hasNext();
    if (selectedAccountRemoved) {
      fragment.selectedAccountName = null;
    }

    if (fragment.selectedAccountName == null
        && accounts != null
        && !accounts.isEmpty()) {
      // Example: the selected name was not found among three accounts and was cleared above, so
      // the current account's name is taken instead and the flag is set so the change is saved and
      // posted below.
      Account defaultAccount =
          fragment.intentFactory.getCurrentAccount();
      if (defaultAccount != null) {
        fragment.selectedAccountName = defaultAccount.name;
        // The message below is built but never used.
        String accountName = String.valueOf(fragment.selectedAccountName);
        if (accountName.length() != 0) {
          "Default account found : ".concat(accountName);
        } else {
          new String("Default account found : ");
        }
        selectedAccountRemoved = true;
      }
    }

    // The header and the stored name are refreshed whenever the selection was dropped or replaced,
    // even when it ended up null.
    if (selectedAccountRemoved) {
      fragment.updateHeader();
      fragment.selectedAccountStore.setCurrentAccountName(fragment.selectedAccountName);
    }

    if (selectedAccountRemoved && fragment.selectedAccountName != null) {
      fragment.eventBus.post(
          new PlaceholderProvider(fragment.selectedAccountName));
    }

    // The accounts other than the selected one; entries 0 and 1 become first and second below, or
    // null when fewer exist.
    List<AccountItem> accountList = ExecutorHelper
        .toList(ExecutorHelper.filter(accounts, ExecutorHelper.not(accountPredicate)));

    AccountItem primaryAccount = (AccountItem) ExecutorHelper
        .find(accounts, accountPredicate, null);

    AccountItem firstAccount =
        (AccountItem) ExecutorHelper.getFirst(accountList, (Object) null);

    AccountItem secondAccount =
        (AccountItem) ExecutorHelper.get(accountList, 1, null);

    AccountListAdapter adapter = fragment.accountAdapter;
    // More than one other account goes through the loader: with 3 accounts and one selected, 2
    // remain and this branch runs, while 0 or 1 others are copied straight into the adapter; a
    // null list also lands here and reports null to the loader callback.
    if (accountList == null || accountList.size() > 1) {
      adapter.asyncLoad = true;
      AccountLoader accountLoader = adapter.loader;
      if (accountLoader.callback != null) {
        // The earlier task is cancelled first so it cannot deliver after the new list is set.
        if (accountLoader.loadTask != null) {
          accountLoader.loadTask.cancel(true);
          accountLoader.loadTask = null;
        }

        if (accountList != null && !accountList.isEmpty()) {
          accountLoader.accounts = accountList;
          accountLoader.pendingAccounts.addAll(accountList);
          accountLoader.loadTask = new AccountLoadTask(accountLoader);
          AccountLoadTask accountLoadTask = accountLoader.loadTask;
          Void[] params = new Void[]{};
          accountLoadTask.execute(params);
        } else {
          accountLoader.callback.onResult(null);
        }
      }

      adapter.notifyDataSetChanged();
    }
    else {
      if (adapter.accounts == null) {
        adapter.accounts = new ArrayList();
      } else {
        adapter.accounts.clear();
      }

      if (accountList != null) {
        Iterator responseHandlerIterator = accountList.iterator();

        while (responseHandlerIterator.hasNext()) {
          AccountItem responseHandler = (AccountItem) responseHandlerIterator.next();
          adapter.accounts.add(responseHandler);
        }
      }

      adapter.notifyDataSetChanged();
    }

    // The header is updated only when some account matches the selected name.
    if (primaryAccount != null) {
      SelectedAccountNavigationView accountNav = fragment.accountNavigationView;
      accountNav.a(primaryAccount);
      SelectedAccountNavigationView accountNavigationView =
          fragment.accountNavigationView;
      if (accountNavigationView.r != null && accountNavigationView.r
          .isRunning()) {
        accountNavigationView.t = firstAccount;
        accountNavigationView.u = secondAccount;
      } else {
        if (accountNavigationView.g == null) {
          accountNavigationView.g = new ArrayList();
        } else {
          accountNavigationView.g.clear();
        }

        if (firstAccount != null) {
          accountNavigationView.g.add(firstAccount);
        }

        if (secondAccount != null) {
          accountNavigationView.g.add(secondAccount);
        }

        accountNavigationView.b();
      }
    }
  }
}

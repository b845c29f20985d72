/*
 * Handles the loaded account list for the welcome screen. A null list or one with several accounts
 * is handed to the adapter's background loader; an empty or single-item list is copied into the
 * adapter directly. It then picks the view to show. With no loaded accounts it falls back to the
 * device's Google accounts, or to the options view if there are none. Otherwise it shows the main
 * view with the partner account when listed, else the first item.
 */
package unnamed;
import com.google.android.apps.vr.home.R;

import android.accounts.Account;
import android.text.TextUtils;

import com.google.android.apps.vr.home.setup.WelcomeActivity;

import java.util.ArrayList;
import java.util.List;

public final class WelcomeAccountsCallback implements AccountsListener {
    private final WelcomeActivity activity;

    public WelcomeAccountsCallback(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override // unnamed.AccountsListener
    public final void onAccountsLoaded(List list) {
        boolean found;
        WelcomeActivity welcomeActivity = this.activity;
        AccountListAdapter accountListAdapter = welcomeActivity.listAdapter;
        // Only a null list or one with two or more items takes the async path; an empty or
        // one-item list is copied directly below.
        if (list == null || list.size() > 1) {
            accountListAdapter.asyncLoad = true;
            AccountLoader accountLoader = accountListAdapter.loader;
            // Without a loader callback nothing is loaded, but the adapter is still notified.
            if (accountLoader.callback != null) {
                AccountLoadTask accountLoadTask = accountLoader.loadTask;
                // Any running load task is cancelled, with interruption allowed, before a new one
                // starts.
                if (accountLoadTask != null) {
                    accountLoadTask.cancel(true);
                    accountLoader.loadTask = null;
                }
                // Within this branch the list is null or holds at least two items, so
                // onResult(null) is reached only for a null list.
                if (list == null || list.isEmpty()) {
                    accountLoader.callback.onResult(null);
                } else {
                    accountLoader.accounts = list;
                    accountLoader.pendingAccounts.addAll(list);
                    accountLoader.loadTask = new AccountLoadTask(accountLoader);
                    accountLoader.loadTask.execute(new Void[0]);
                }
            }
            accountListAdapter.notifyDataSetChanged();
        } else {
            if (accountListAdapter.accounts == null) {
                accountListAdapter.accounts = new ArrayList();
            }
            // Clearing before copying keeps items from an earlier load from staying in the list.
            accountListAdapter.accounts.clear();
            if (list != null) {
                for (AccountItem accountItem : (List<AccountItem>) list) {
                    accountListAdapter.accounts.add(accountItem);
                }
            }
            accountListAdapter.notifyDataSetChanged();
        }
        if (list == null || list.isEmpty()) {
            Account[] googleAccounts = welcomeActivity.getGoogleAccounts();
            // With neither loaded nor device accounts, the main view is hidden (8 is GONE) and the
            // options view is shown (0 is VISIBLE).
            if (googleAccounts == null || googleAccounts.length == 0) {
                welcomeActivity.mainView.setVisibility(8);
                welcomeActivity.optionsView.setVisibility(0);
                return;
            }
            welcomeActivity.mainView.setVisibility(0);
            welcomeActivity.optionsView.setVisibility(8);
            // The first device account is shown by name, with the no-partner subtitle and the
            // select-another button text.
            Account account = googleAccounts[0];
            welcomeActivity.nameText.setText(account.name);
            welcomeActivity.subtitleText.setText(R.string.welcome_email_description_no_partner);
            welcomeActivity.confirmButton.setText(R.string.button_select_another);
            return;
        }
        welcomeActivity.mainView.setVisibility(0);
        welcomeActivity.optionsView.setVisibility(8);
        if (welcomeActivity.partnerInfo != null) {
            found = false;
            for (AccountItem accountItem2 : (List<AccountItem>) list) {
                // TextUtils.equals compares names safely with null, and two null names count as
                // equal; the loop runs to the end even after a match.
                if (TextUtils.equals(welcomeActivity.partnerInfo.getAccountName(), accountItem2.getAccountName())) {
                    found = true;
                }
            }
        } else {
            found = false;
        }
        if (found) {
            welcomeActivity.applyPartnerInfo(welcomeActivity.partnerInfo);
        } else {
            // The list is known to be non-empty here, so get(0) is always valid.
            welcomeActivity.applyPartnerInfo((AccountItem) list.get(0));
        }
    }
}

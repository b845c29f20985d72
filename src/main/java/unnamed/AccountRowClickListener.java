/*
 * Handles a click on one of the non-current account rows. If the row's account is not already
 * active, the listener makes it current in the controller's account provider. It then loads that
 * account's avatar onto the switcher button and passes the account name to the optional selection
 * callback.
 */
package unnamed;

import android.text.TextUtils;

import com.google.vr.internal.lullaby.Event;

final class AccountRowClickListener implements EventListener {
    private final AccountSwitcherController controller;
    private final AccountItem account;

    AccountRowClickListener(AccountSwitcherController controller, AccountItem account) {
        this.controller = controller;
        this.account = account;
    }

    @Override
    public final void onEvent(Event event) {
        String activeUsername = controller.accountManager.getCurrentAccountName();
        String username = account.getAccountName();
        // Clicking the row of the account that is already active does nothing.
        if (!TextUtils.equals(activeUsername, username)) {
            controller.accountManager.setCurrentAccountName(username);
            String avatarUrl = account.getAvatarUrl();
            controller.loadAvatar(avatarUrl, controller.avatarEntity);
            if (controller.accountSelectedListener != null) {
                controller.accountSelectedListener.handleFailure(account.getAccountName());
            }

        }
    }
}

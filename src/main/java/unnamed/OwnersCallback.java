/*
 * Receives the loaded owner list from the OwnersLoader started in onConnected and forwards it to
 * updateAccounts. An IllegalStateException raised during the rebuild is logged rather than
 * propagated.
 */
package unnamed;

import android.util.Log;

import java.util.List;

final class OwnersCallback implements AccountsListener {
    private final AccountSwitcherController controller;

    OwnersCallback(AccountSwitcherController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAccountsLoaded(List owners) {
        try {
            this.controller.updateAccounts(owners);
        } catch (IllegalStateException e) {
            Log.e(AccountSwitcherController.logTag, "Unable to handle owners callback.", e);
        }

    }
}

/*
 * Click handler that holds an AccountSwitchListener and an AccountSwitchController given at
 * construction; onClick reads the controller's model alongside the stored listener.
 */
package unnamed;

import android.view.View;

final class NavClickListener implements View.OnClickListener {
    private final AccountSwitchController controller;
    private final AccountSwitchListener listener;

    NavClickListener(AccountSwitchListener listener, AccountSwitchController controller) {
        this.listener = listener;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        AccountModel model = this.controller.model;
        AccountSwitchListener switchListener = this.listener;
    }
}

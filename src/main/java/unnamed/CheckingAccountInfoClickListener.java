/*
 * Click handler for the account-check step: when the view's flags are enabled, it logs a tap with
 * item codes 4 and 5010 for the current account, then posts a LOADING state change for
 * CHECKING_ACCOUNT_INFO.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.vr.home.setup.start.CheckingAccountInfoView;

public final class CheckingAccountInfoClickListener implements View.OnClickListener {
    private final CheckingAccountInfoView checkingAccountInfoView;

    public CheckingAccountInfoClickListener(CheckingAccountInfoView view) {
        this.checkingAccountInfoView = view;
    }

    @Override
    public final void onClick(View view) {
        CheckingAccountInfoView accountInfoView = this.checkingAccountInfoView;
        if (accountInfoView.flags.isEnabled()) {
            accountInfoView.eventLogger.getClient(accountInfoView.accountManager.getCurrentAccount()).logEvent(new DaydreamSettingsEventBuilder().setSource(ClickType.TAP).setItems(new ListItem[]{RequestBuilder.forCode(4), RequestBuilder.forCode(5010)}));
        }
        // The state change is posted whether or not logging ran.
        accountInfoView.eventBus.post(new StepStateChange(ChecklistStep.CHECKING_ACCOUNT_INFO, StepState.LOADING));
    }
}

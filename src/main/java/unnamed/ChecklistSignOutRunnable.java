/*
 * Starts the exit-onboarding RPC for one account. It reconnects the activity's session and calls
 * setFlag with a ChecklistExitCallback, which logs the outcome and shuts the session down. It then
 * logs that the RPC was sent when the feature flag is on.
 */
package unnamed;

import android.accounts.Account;

import com.google.android.apps.vr.home.setup.checklist.ChecklistActivity;

public final class ChecklistSignOutRunnable implements Runnable {
    private final ChecklistActivity activity;
    private final Account account;

    public ChecklistSignOutRunnable(ChecklistActivity checklistActivity, Account account) {
        this.activity = checklistActivity;
        this.account = account;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ChecklistActivity checklistActivity = this.activity;
        Account account = this.account;
        // The service is connected again before the RPC; ChecklistExitCallback shuts it down
        // on either outcome.
        checklistActivity.sessionController.connect();
        checklistActivity.sessionController.setFlag(account, 1, new ChecklistExitCallback(checklistActivity));
        if (checklistActivity.featureFlags.isEnabled()) {
            // The sent event is logged against the provider's current account, not the account
            // passed in.
            checklistActivity.analytics.getClient(checklistActivity.accountProvider.getCurrentAccount()).logEvent(new DaydreamNotificationEventBuilder(DaydreamEventType.DAYDREAM_SETUP_EXIT_ONBOARDING_FLOW_RPC_SENT));
        }
    }
}

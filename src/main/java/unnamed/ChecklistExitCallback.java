package unnamed;

import android.support.annotation.Nullable;

import com.google.android.apps.vr.home.setup.checklist.ChecklistActivity;

/**
 * Result of the exit-onboarding RPC. Each path logs its own event when logging is enabled, then
 * shuts the service session down.
 */
final class ChecklistExitCallback implements ResultCallback3 {
    private final ChecklistActivity activity;

    ChecklistExitCallback(ChecklistActivity checklistActivity) {
        this.activity = checklistActivity;
    }

    @Override // unnamed.ResultCallback3
    public final void onFailure(@Nullable Exception exc) {
        if (this.activity.featureFlags.isEnabled()) {
            this.activity.analytics.getClient(this.activity.accountProvider.getCurrentAccount()).logEvent(new DaydreamNotificationEventBuilder(DaydreamEventType.DAYDREAM_SETUP_EXIT_ONBOARDING_FLOW_RPC_FAILED));
        }
        // The session is shut down on failure too, so it is not left open after an
        // error.
        this.activity.sessionController.shutdown(false);
    }

    @Override // unnamed.ResultCallback3
    public final void onSuccess(@Nullable Object result) {
        if (this.activity.featureFlags.isEnabled()) {
            this.activity.analytics.getClient(this.activity.accountProvider.getCurrentAccount()).logEvent(new DaydreamNotificationEventBuilder(DaydreamEventType.DAYDREAM_SETUP_EXIT_ONBOARDING_FLOW_RPC_SUCCESSFUL));
        }
        this.activity.sessionController.shutdown(false);
    }
}

/*
 * Handles the reply to one account's terms request made by TosUpdateTask. On success it logs an
 * analytics event and stores the returned content and latest version in account-specific
 * preferences. It also records that version as accepted when the reply marks it so. Each callback
 * removes itself from the task's pending set, and the last one to finish stops the job, passing
 * whether every account succeeded.
 */
package unnamed;

import android.accounts.Account;
import android.support.annotation.Nullable;
import android.util.Log;

final class AccountUpdateCallback implements ResultCallback3 {
    private final Account account;
    private final TosUpdateTask task;

    AccountUpdateCallback(TosUpdateTask task, Account account) {
        this.task = task;
        this.account = account;
    }

    @Override
    public final void onFailure(@Nullable Exception exception) {
        Log.e(TosUpdateTask.TAG, "Exception while updating the ToS", exception);
        TosUpdateTask task = this.task;
        // Any failure clears the shared flag for good, because successes only AND true into it.
        task.allUpdated &= false;
        task.pendingCallbacks.remove(this);
        // Only the last outstanding callback ends the job, so the job is stopped only after every
        // account has replied.
        if(task.pendingCallbacks.isEmpty()) {
            task.jobService.stopAndFinish(task.allUpdated);
        }
    }

    @Override
    public final void onSuccess(@Nullable Object obj) {
        PlayTosResponse playTosResponse = (PlayTosResponse) obj;
        EventLogger accountClient;
        if(playTosResponse == null) {
            Log.e(TosUpdateTask.TAG, "Null GetPlayTosResponse");
        } else {
            accountClient = task.analytics.getClient(this.account);
            accountClient.logEvent(new DaydreamNotificationEventBuilder(DaydreamEventType.GET_PLAY_TOS_RESPONSE_RECEIVED));
            AccountProvider preferences = task.preferences;
            String name = this.account.name;
            String content = playTosResponse.content;
            String latestVersion = playTosResponse.latestVersion;
            if (preferences.setString("tos_content", content, PrefScope.ACCOUNT_SPECIFIC, name)
                    && preferences.setString("tos_latest_version", latestVersion, PrefScope.ACCOUNT_SPECIFIC, name)) {
            }
            // accepted is boxed, so the null check guards the unboxing, and only the value 1 marks
            // the latest version as accepted.
            if(playTosResponse.accepted != null && playTosResponse.accepted == 1) {
                AccountProvider tosPrefs = task.preferences;
                String accountName = account.name;
                tosPrefs.setTosAcceptedVersion(accountName, playTosResponse.latestVersion);
            }
        }

        // A null response is logged but still counts as a success for the job result.
        TosUpdateTask updateTask = this.task;
        updateTask.allUpdated &= true;
        updateTask.pendingCallbacks.remove(this);
        if(updateTask.pendingCallbacks.isEmpty()) {
            updateTask.jobService.stopAndFinish(updateTask.allUpdated);
        }
    }
}

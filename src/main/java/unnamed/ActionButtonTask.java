/*
 * Runnable that, when run, asks the activity's account requester for access to a single scope. It
 * passes an account state built from the stored id and name, or null when no id was given. The
 * constructor only stores its four arguments, so nothing is requested until run is called.
 */
package unnamed;

import com.google.android.apps.vr.home.notifications.ActionButtonActivity;

import java.util.Arrays;

/**
 * Task runnable that passes the account and scope of an action button to its activity.
 */
public final class ActionButtonTask implements Runnable {
    private final ActionButtonActivity activity;
    private final String accountId;
    private final String accountName;
    private final String scope;

    public ActionButtonTask(
        ActionButtonActivity activity,
        String accountId,
        String accountName,
        String scope) {
        this.activity = activity;
        this.accountId = accountId;
        this.accountName = accountName;
        this.scope = scope;
    }

    @Override
    public final void run() {
        AccountState accountState =
            this.accountId == null
                ? null
                : AccountState.newBuilder().setAccountName(accountName).setAccountId(this.accountId).build();
        this.activity.accountRequester.request(accountState, Arrays.asList(scope));
    }
}

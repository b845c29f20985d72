/*
 * Runnable that refreshes the terms for each listed account. It registers one
 * AccountUpdateCallback per account in the shared pending set and starts that account's request.
 * The callbacks update allUpdated, and the last one to complete stops the job service.
 */
package unnamed;

import android.accounts.Account;
import android.util.Log;

import com.google.android.apps.vr.home.common.tos.UpdaterJobService;

import java.util.HashSet;

public class TosUpdateTask implements Runnable {

    public UpdaterJobService jobService;
    private DiscoveryService tosClient;
    private AccountLister accountLister;
    public AccountProvider preferences;
    public final AccountClientFactory analytics;
    public HashSet pendingCallbacks = new HashSet<>();
    public boolean allUpdated = true;

    public TosUpdateTask(UpdaterJobService jobService, DiscoveryService tosClient, AccountProvider preferences, AccountLister accountLister, AccountClientFactory analytics) {
        this.jobService = jobService;
        this.tosClient = tosClient;
        this.preferences = preferences;
        this.accountLister = accountLister;
        this.analytics = analytics;
    }

    /**
     * Requests the ToS for every account.
     */
    @Override
    public void run() {
        boolean hasAccounts = false;
        try {
            for(Account account : this.accountLister.getAccounts()) {
                hasAccounts = true;
                AccountUpdateCallback callback = new AccountUpdateCallback(this, account);
                // The callback is added before its request starts, so a reply that arrives at once
                // still finds it in the set and the set cannot empty early.
                this.pendingCallbacks.add(callback);
                this.tosClient.getAccountInfo(account, callback);
            }
        }
        catch(Exception e) {
            Log.e(TAG, "Exception while getting accounts", e);
        }

        // With no accounts, or a failure before the first account, no callback exists to stop the
        // job, so it is finished here as successful.
        if(!hasAccounts) {
            this.jobService.stopAndFinish(true);
        }
    }

    public static final String TAG = TosUpdateTask.class.getSimpleName();
}

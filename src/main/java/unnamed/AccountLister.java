/*
 * Supplies the accounts of one fixed type, looked up through GoogleAccounts with the job service
 * as the first argument of the lookup.
 */
package unnamed;

import android.accounts.Account;

import com.google.android.apps.vr.home.common.tos.UpdaterJobService;

public class AccountLister {

    public final UpdaterJobService jobService;

    public AccountLister(UpdaterJobService jobService) {
        this.jobService = jobService;
    }

    public Account[] getAccounts() {
        return GoogleAccounts.getAccountsByType(this.jobService, "com.google");
    }
}

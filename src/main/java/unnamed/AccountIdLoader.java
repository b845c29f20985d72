/*
 * Looks up the ID of a named Google account on a background thread through AsyncTask, turning any
 * failure into a logged error and a null result; subclasses handle the result in onPostExecute.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.support.annotation.Nullable;
import android.util.Log;

import com.google.android.apps.vr.home.app.ui.navdrawer.NavDrawerFragment;

public class AccountIdLoader extends AsyncTask {
    private Context context;
    private String accountName;

    public AccountIdLoader(NavDrawerFragment fragment, String accountName) {
       this.context = fragment.getContext();
       this.accountName = accountName;
    }

    /**
     * Any exception from the lookup is caught here, so callers see null rather than a crash.
     */
    @Nullable
    private final String fetchAccountId() {
        try {
            return GoogleAccounts.getAccountId(this.context, this.accountName);
        } catch (Exception e) {
            Log.e(NavDrawerFragment.logTag, "Failed to get account ID", e);
            return null;
        }
    }

    @Override
    @Nullable
    protected Object doInBackground(Object[] p1) {
        return this.fetchAccountId();
    }
}

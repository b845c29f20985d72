/*
 * Resolves which account the app treats as current, and builds the intents that open the
 * add-account screen or sync settings. getCurrentAccount returns null while retail demo mode is
 * active. Otherwise it prefers the account cached in prefs, and failing that caches and returns
 * the first device account of type "com.google" from getDeviceAccounts. The lookup exceptions
 * caught in getDeviceAccounts become an empty list, so they never reach callers of
 * getCurrentAccount.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.util.Log;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AccountSelector
{
    private static final String TAG = AccountSelector.class.getSimpleName();

    private final Context context;
    private final AccountProvider prefs;
    private final ServiceHolder deviceSettings;

    public AccountSelector(Context context, ServiceHolder deviceSettings, AccountProvider prefs) {

        this.context = context;
        this.deviceSettings = deviceSettings;
        this.prefs = prefs;
    }

    public static Intent createAddAccountIntent() {

        Intent intent = new Intent(Settings.ACTION_ADD_ACCOUNT);
        // Limits the add-account screen to the same "com.google" type that getDeviceAccounts
        // queries.
        intent.putExtra(Settings.EXTRA_ACCOUNT_TYPES, new String[] { "com.google" });

        return intent;
    }

    public static Intent createSyncSettingsIntent() {

        Intent intent = new Intent(Settings.ACTION_SYNC_SETTINGS);
        intent.putExtra("settings", new String[] { "google" });

        return intent;
    }

    @Nullable
    public final Account getCurrentAccount() {

        // Checked before prefs, so demo mode hides even a cached account.
        if (deviceSettings.service.isRetailDemoActive())
            return null;

        Account account = prefs.getCurrentAccount();

        if (account != null)
            return account;

        List accounts = getDeviceAccounts();

        if (accounts.isEmpty()) {

            Log.e(TAG, "No current account cached and no accounts found on the device to select");
            return null;
        }

        // The first device account becomes current only if setCurrentAccountName reports success;
        // on failure null is returned even though an account exists.
        Account firstAccount = (Account) accounts.get(0);

        if (prefs.setCurrentAccountName(firstAccount.name))
            return firstAccount;
        else
            Log.e(TAG, "Couldn't cache the selected first account.");

        return null;
    }

    /**
     * Lookup failures are logged rather than thrown, and an empty list is returned instead.
     */
    private final List getDeviceAccounts() {

        try
        {
            return Arrays.asList(GoogleAccounts.getAccounts(context, "com.google"));
        }
        catch (RemoteException | AccountsRecoverableException | AccountsAuthException e)
        {
            // 36 is the length of the message prefix, so the builder is sized for the prefix plus
            // the exception text.
            final StringBuilder sb = new StringBuilder(36 + String.valueOf(e).length());

            sb.append("Exception fetching device accounts: ").append(e);

            Log.e(TAG, sb.toString());
        }

        return Collections.emptyList();
    }
}

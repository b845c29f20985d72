/*
 * Reads and writes app preferences through the content provider whose authority is the package
 * name plus ".shareddata", using one URI each for the current account name and for boolean, string
 * and int values. The typed getters go through getPref, which sends the key as the selection and
 * sends the scope, the account and the default as selection arguments, then turns the "value"
 * column into a result with a CursorReader lambda. The setters put a single "value" entry and call
 * update with the key and scopeArgs, and they count a write as successful only when exactly one
 * row changes. The named wrappers fix the key and the scope so callers need not repeat them.
 */
package unnamed;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.util.Log;

/**
 * Accesses our app's shared content provider to get currently set app-global
 * preferences as well as currently set account-specific preferences.
 */
public class AccountProvider {
    private static final String TAG = AccountProvider.class.getSimpleName();

    private final ContentResolver resolver;
    private final Uri currentAccountUri;
    private final Uri booleanUri;
    private final Uri stringUri;
    public final Uri intUri;

    public AccountProvider(Context context) {
        // The resolver is taken once from the context and reused for every query and update.
        this.resolver = context.getContentResolver();

        // URI for getting/setting values from SharedDataProvider
        String authority = context.getPackageName() + ".shareddata";
        this.currentAccountUri = uriFromAuthority(authority, "current_account_name");
        this.booleanUri = uriFromAuthority(authority, "boolean_value");
        this.stringUri = uriFromAuthority(authority, "string_value");
        this.intUri = uriFromAuthority(authority, "int_value");
    }

    /**
     * Get the currently set account name.
     *
     * @return the currently set account's name, or null if no account name is
     * set.
     */
    @Nullable
    public String getCurrentAccountName() {
        // There is no projection, selection or sort order, so the provider alone decides which row
        // holds the current account.
        Cursor cursor = this.resolver.query(this.currentAccountUri, null, null, null, null);
        // A null cursor means the query failed, and the method then reports that no account is
        // set.
        if (cursor == null) {
            Log.e(TAG, "Could not query for current account.");
            return null;
        }

        // Only the first row is read.
        cursor.moveToFirst();
        String result = null;
        try {
            // When the "value" column is missing, getColumnIndexOrThrow throws
            // IllegalArgumentException, which is caught below and leaves result null.
            int index = cursor.getColumnIndexOrThrow("value");
            result = cursor.getString(index);
        }
        catch (IllegalArgumentException e) {
            Log.e(TAG, "Could not find current account in the cursor returned from SharedDataProvider.");
        }
        // The cursor is closed whether or not the column lookup succeeded.
        cursor.close();
        return result;
    }

    /**
     * Returns the current account as a Google account, or null if none is set.
     */
    @Nullable
    public Account getCurrentAccount() {
        String accountName = getCurrentAccountName();
        // Wraps the stored name in an Account of type "com.google"; when no name is stored the
        // result is null.
        return accountName != null ? new Account(accountName, "com.google") : null;
    }

    /**
     * Sets the current account name.
     *
     * @return whether the current account name was successfully set.
     */
    public boolean setCurrentAccountName(@Nullable String currentAccountName) {
        ContentValues values = new ContentValues();
        // A null name is stored as a null value in the row.
        values.put("value", currentAccountName);
        // Only an update count of exactly 1 counts as success, so 0 rows or several rows both
        // return false.
        return 1 == this.resolver.update(this.currentAccountUri, values, null, null);
    }

    /** Gets whether or not we should force setting our pin. */
    public boolean isForceSetPin() {
        // Returns false when the key is absent or the provider cannot be queried.
        return getBoolean("pref_key_force_set_pin", PrefScope.GLOBAL, false);
    }

    /** Gets whether or not we should force setting our fop. */
    public boolean isForceSetFop() {
        return getBoolean("pref_key_force_set_fop", PrefScope.GLOBAL, false);
    }

    /**
     * Some settings for debugging
     */
    public String getUserIpCountry(String defaultValue) {
        // When the provider cannot be queried, the default passed in by the caller is returned.
        return getString("test_settings_user_ip_country", PrefScope.GLOBAL, defaultValue);
    }

    public String getTestDevice(String defaultValue) {
        return getString("test_settings_device", PrefScope.GLOBAL, defaultValue);
    }

    public String getDaydreamLifetime(String defaultValue) {
        return getString("test_settings_daydream_lifetime", PrefScope.GLOBAL, defaultValue);
    }

    public boolean setWelcomeSource(String source) {
        return setString("WELCOME_SOURCE_PREF_KEY", source, PrefScope.GLOBAL);
    }

    /**
     * Returns whether featured app tiles should be taken from local data.
     */
    public boolean isLocalFeaturedAppTiles() {
        return getBoolean("local_featured_app_tiles", PrefScope.GLOBAL, false);
    }

    /**
     * Marks the newsletter prompt as seen.
     */
    public boolean setHasSeenNewsletterPrompt(boolean seen) {
        return setBoolean("has_seen_newsletter_prompt", true, PrefScope.ACCOUNT_SPECIFIC);
    }

    public boolean isUpdateNotificationsEnabled(@Nullable String accountName) {
        // The given account name is sent with account scope; a null name is passed through to the
        // provider unchanged.
        return getBoolean("update_notifications_enabled", PrefScope.ACCOUNT_SPECIFIC, accountName, false);
    }

    public boolean setUpdateNotificationsEnabled(@Nullable String accountName, boolean enabled) {
        return setBoolean("update_notifications_enabled", enabled, PrefScope.ACCOUNT_SPECIFIC, accountName);
    }

    public boolean isUpdateEmailsEnabled() {
        // Uses account scope with a null account name.
        return getBoolean("update_emails_enabled", PrefScope.ACCOUNT_SPECIFIC, null, false);
    }

    public boolean isUpdateEmailsExplicitPreference() {
        return getBoolean("update_emails_explicit_preference", PrefScope.ACCOUNT_SPECIFIC, null, false);
    }

    public boolean setUpdateEmailPrefs(@Nullable String displayName, boolean enabled, boolean explicitPreference) {
        // Both writes are stored in separate variables before they are combined, so the second
        // write still runs when the first one fails.
        boolean did_update = setBoolean("update_emails_enabled", enabled, PrefScope.ACCOUNT_SPECIFIC, displayName);
        boolean did_update_explicit = setBoolean("update_emails_explicit_preference", explicitPreference, PrefScope.ACCOUNT_SPECIFIC, displayName);
        // The result is true only when each of the two updates changed exactly one row.
        return did_update && did_update_explicit;
    }

    /**
     * String values for legal
     */
    @Nullable
    public String getTosContent(@Nullable String accountName) {
        // Returns null when the key is not found.
        return getString("tos_content", PrefScope.ACCOUNT_SPECIFIC, accountName, null);
    }

    @Nullable
    public String getTosLatestVersion(@Nullable String accountName) {
        return getString("tos_latest_version", PrefScope.ACCOUNT_SPECIFIC, accountName, null);
    }

    @Nullable
    public String getTosAcceptedVersion(@Nullable String accountName) {
        return getString("tos_accepted_version", PrefScope.ACCOUNT_SPECIFIC, accountName, null);
    }

    public boolean setTosAcceptedVersion(@Nullable String accountName, String new_version) {
        return setString("tos_accepted_version", new_version, PrefScope.ACCOUNT_SPECIFIC, accountName);
    }

    public boolean setLastOobeUser(@Nullable String user) {
        // Global scope, so scopeArgs drops the account and sends null in its place.
        return setString("last_oobe_user", user, PrefScope.GLOBAL);
    }

    /**
     * Stops showing the enter VR button tutorial.
     */
    public boolean setShowVrTutorial(boolean show) {
        return setBoolean("show_enter_vr_button_tutorial", false, PrefScope.GLOBAL);
    }

    /**
     * Whether the welcome screen has been launched.
     */
    public boolean hasLaunchedWelcome() {
        return getBoolean("has_launched_welcome", PrefScope.GLOBAL, false);
    }

    /**
     * Marks the welcome screen as launched.
     */
    public boolean setLaunchedWelcome(boolean launched) {
        return setBoolean("has_launched_welcome", true, PrefScope.GLOBAL);
    }

    /**
     * Boolean Settings Getters/Setters
     */
    public boolean getBoolean(String key, PrefScope scope, boolean defaultValue) {
        // Overloads that take no account pass null, and getPref ignores the account anyway for
        // GLOBAL.
        return getBoolean(key, scope, null, defaultValue);
    }

    public boolean getBoolean(String key, PrefScope scope, @Nullable String accountName, boolean defaultValue) {
        // Boolean.parseBoolean returns true only for "true" in any letter case, so a null or any
        // other stored text reads as false.
        return (boolean) getPref(key, scope, accountName, defaultValue, this.booleanUri, (index, cursor) -> Boolean.parseBoolean(cursor.getString(index)));
    }

    public boolean setBoolean(String key, boolean val, PrefScope scope) {
        return setBoolean(key, val, scope, null);
    }

    public boolean setBoolean(String key, boolean val, PrefScope scope, @Nullable String accountName) {
        ContentValues values = new ContentValues();
        values.put("value", val);
        // The key is passed as the selection string, and scopeArgs supplies the scope name and the
        // account (or null) as selection arguments.
        boolean worked = (1 == this.resolver.update(this.booleanUri, values, key, scopeArgs(scope, accountName)));
        String.format("Setting pref for account %s\n\tkey: %s\n\tvalue: %s\n\tSuccessful? %b", accountName, key, val, worked);
        return worked;
    }

    /**
     * String Settings Getters/Setters
     */
    public String getString(String key, PrefScope scope, String defaultValue) {
        return getString(key, scope, null, defaultValue);
    }

    public String getString(String key, PrefScope scope, @Nullable String accountName, String defaultValue) {
        // The stored text is returned as read, so a row whose value is null yields null rather
        // than the default.
        return (String) getPref(key, scope, accountName, defaultValue, this.stringUri, (index, cursor) -> cursor.getString(index));
    }

    public boolean setString(String key, String val, PrefScope scope) {
        return setString(key, val, scope, null);
    }

    public boolean setString(String key, String val, PrefScope scope, @Nullable String accountName) {
        ContentValues values = new ContentValues();
        values.put("value", val);
        // Success follows the same rule as setBoolean: exactly one row must be updated.
        boolean worked = (1 == this.resolver.update(this.stringUri, values, key, scopeArgs(scope, accountName)));
        String.format("Setting pref for account %s\n\tkey: %s\n\tvalue: %s\n\tSuccessful? %b", accountName, key, val, worked);
        return worked;
    }

    /**
     * Reads a preference of the given scope from the shared data provider, returning
     * the default value when it cannot be queried.
     */
    public Object getPref(String key, PrefScope scope, @Nullable String account, Object defaultValue, Uri resolverUri, CursorReader reader) {
        // The default is turned into text so it can travel as a selection argument; for example,
        // false becomes "false".
        String stringDefault = defaultValue != null ? String.valueOf(defaultValue) : null;
        // For example, getBoolean("k", GLOBAL, "someAccount", false) sends ["GLOBAL", null,
        // "false"], because the account is dropped for global scope.
        String[] args = new String[]{
                String.valueOf(scope),
                scope == PrefScope.GLOBAL ? null : account,
                stringDefault
        };
        Cursor cursor = this.resolver.query(resolverUri, null, key, args, null);
        if (cursor == null) {
            Log.e(TAG, "Could not query for " + resolverUri + " on " + key);
        }
        // A failed query returns the caller's default as an object of its own type, not its text
        // form.
        if (cursor == null) {
            return defaultValue;
        }
        int columnIndex;
        try {
            // A cursor without a "value" column also falls back to the default.
            columnIndex = cursor.getColumnIndexOrThrow("value");
        }
        catch (IllegalArgumentException e) {
            Log.e(TAG, "Cursor returned by SharedDataProvider doesn't have the correct column name");
            return defaultValue;
        }
        // From here on, the default is no longer used: the reader's result for the first row is
        // returned as is.
        cursor.moveToFirst();
        Object value = reader.readValue(columnIndex, cursor);
        cursor.close();
        String.format("Retrieving pref for account %s\n\tkey: %s\n\tvalue: %s", account, key, value);
        return value;
    }

    private static Uri uriFromAuthority(String authority, String type) {

        int len = authority.length();
        int mid = len + 11;
        int tot = mid + type.length();

        // Uri.parse(content:// + authority_path + type)
        return Uri.parse(new StringBuilder(tot)
                .append("content://")
                .append(authority)
                .append("/")
                .append(type)
                .toString());
    }

    private static String[] scopeArgs(PrefScope scope, @Nullable String accountName) {
        // Matches the first two entries of the argument array in getPref, so reads and writes
        // identify a row the same way.
        return new String[]{
                String.valueOf(scope),
                scope == PrefScope.GLOBAL ? null : accountName
        };
    }

    /**
     * Takes the same (index, cursor) arguments as CursorReader.readValue, so it can be passed as a
     * CursorReader method reference.
     */
    static final Integer readInt(int index, Cursor cursor) {
        return cursor.getInt(index);
    }
}

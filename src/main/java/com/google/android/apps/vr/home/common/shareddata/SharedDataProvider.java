/*
 * Exposes a small key-value store through a content provider: the current account name plus
 * boolean, string and int preferences kept in the app's SharedPreferences files. attachInfo
 * registers four authority-relative paths as codes 100–400, and query, update and delete switch on
 * those codes. Every preference read or write goes through resolvePrefsName, which picks either
 * the global file or a per-account file, falling back to the stored current account when none is
 * given. The current account is itself a string preference in the global file and is reported or
 * accepted only when isAccountOnDevice confirms it.
 */
package com.google.android.apps.vr.home.common.shareddata;

import android.accounts.Account;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.RemoteException;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import unnamed.ServiceHolder;
import unnamed.PrefScope;
import unnamed.GoogleAccounts;
import unnamed.AccountsAuthException;
import unnamed.AccountsRecoverableException;
import unnamed.RetailDemoRestrictions;

public class SharedDataProvider extends ContentProvider {
  private static final String TAG = SharedDataProvider.class.getSimpleName();

  private ServiceHolder dataStore;

  private UriMatcher uriMatcher;

  /**
   * Lets a caller supply the holder up front; onCreate builds its own only when none was given.
   */
  SharedDataProvider(ServiceHolder holder) {
    this();
    this.dataStore = holder;
  }

  public SharedDataProvider() {}

  @Override
  public boolean onCreate() {
    uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    if (dataStore == null) {
      dataStore = new ServiceHolder(new RetailDemoRestrictions(getContext()));
    }
    return true;
  }

  @Override
  public void attachInfo(Context context, ProviderInfo info) {
    // super.attachInfo runs onCreate, so uriMatcher exists before the paths below are added; with
    // a null info no paths are added, every uri then matches NO_MATCH, query returns null and
    // update and delete return 0.
    super.attachInfo(context, info);
    if (info == null) {
      Log.e(TAG, "Invalid SharedDataProvider attachment info");
      return;
    }
    uriMatcher.addURI(info.authority, "current_account_name", 100);
    uriMatcher.addURI(info.authority, "boolean_value", 200);
    uriMatcher.addURI(info.authority, "string_value", 300);
    uriMatcher.addURI(info.authority, "int_value", 400);
  }

  @Override
  public String getType(Uri unused) {
    return null;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String key, String[] params, String other) {
    int match = uriMatcher.match(uri);
    if (match == 100) {
      return createSingleValueCursor(getCurrentAccountName());
    }

    if (match != 200 && match != 300 && match != 400) {
      Log.w(TAG, "Received query with unsupported uri: " + uri);
      return null;
    }

    // params is positional: params[0] is a PrefScope name, params[1] the account (null means the
    // current account), params[2] the default as a string. The checks run in order and only the
    // first problem is logged.
    boolean validParams = true;
    if (key == null || key.isEmpty()) {
      Log.e(TAG, "Querying on a shared preference without a preference key.");
      validParams = false;
    } else if (params == null || params.length < 2) {
      Log.e(TAG, "Must specify whether the shared preference is account specific and include an account.");
      validParams = false;
    } else if (params.length < 3) {
      Log.e(TAG, "Must send a default value to query shared preferences.");
      validParams = false;
    }
    if (!validParams) {
      return null;
    }

    PrefScope scope = PrefScope.fromName(params[0]);
    String account = params[1];
    Object defaultValue = params[2];

    // Without a resolvable preferences file the raw default value is returned.
    Object value = defaultValue;
    String filename = resolvePrefsName(scope, account);
    if (filename != null) {
      SharedPreferences prefs = getContext().getSharedPreferences(filename, Context.MODE_PRIVATE);
      // The default arrives as a string and is converted to the column type before the lookup; for
      // example "true" becomes Boolean.TRUE for path 200 and "5" becomes 5 for path 400, while any
      // text other than "true" (ignoring case) becomes false and a non-numeric default for 400
      // makes Integer.parseInt throw out of query.
      if (match == 200) {
        if (defaultValue != null) {
          defaultValue = Boolean.parseBoolean(String.valueOf(defaultValue));
        }
        value = prefs.getBoolean(key, (Boolean) defaultValue);
      } else if (match == 300) {
        if (defaultValue != null) {
          defaultValue = String.valueOf(defaultValue);
        }
        value = prefs.getString(key, (String) defaultValue);
      } else if (match == 400) {
        if (defaultValue != null) {
          defaultValue = Integer.parseInt(String.valueOf(defaultValue));
        }
        value = prefs.getInt(key, (Integer) defaultValue);
      }
    }

    // The result is always a one-row cursor with a single "value" column, the same shape as the
    // account-name query.
    return createSingleValueCursor(value);
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    return null;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    int match = uriMatcher.match(uri);
    if (match != 100) {
      return 0;
    }
    // Deleting the current-account uri writes a null string over the stored name in the global
    // file; any other uri deletes nothing and reports 0.
    return writePreference("pref_key_current_account_name", null, 300, PrefScope.GLOBAL, null) ? 1 : 0;
  }

  @Override
  public int update(Uri uri, ContentValues values, String key, String[] params) {
    int match = uriMatcher.match(uri);
    if (match == 100) {
      if (!values.containsKey("value")) {
        Log.e(TAG, "Current account params must use key value");
        return 0;
      }
      String account = values.getAsString("value");
      // A null value passes isAccountOnDevice, so an update with a null "value" clears the current
      // account the same way delete does.
      if (!isAccountOnDevice(account)) {
        Log.e(TAG, "Tried to set a current account that wasn't on the device.");
        return 0;
      }
      return writePreference("pref_key_current_account_name", account, 300, PrefScope.GLOBAL, null) ? 1 : 0;
    }

    if (match != 200 && match != 300 && match != 400) {
      return 0;
    }

    boolean validParams = true;
    if (!values.containsKey("value")) {
      Log.e(TAG, "Shared preference updates must have a ContentValues "
          + "column keyed to value");
      validParams = false;
    } else if (key == null || key.isEmpty()) {
      Log.e(TAG, "Cannot update a shared preference without a preference key.");
      validParams = false;
    } else if (params == null || params.length < 2) {
      Log.e(TAG, "Must specify whether the shared preference is account specific and include an account.");
      validParams = false;
    }
    if (!validParams) {
      return 0;
    }

    PrefScope scope = PrefScope.fromName(params[0]);
    // Unlike query, update needs no default, so only params[0] and params[1] are required;
    // writePreference converts the value according to the matched path code.
    if (writePreference(key, values.get("value"), match, scope, params[1])) {
      return 1;
    }
    return 0;
  }

  private final boolean isAccountOnDevice(@Nullable String account) {
    // Null counts as valid so that having no current account is a legal state; otherwise the name
    // must be listed under the "com.google" account type, and an active retail demo or any lookup
    // failure counts as not on the device.
    if (account == null) {
      return true;
    }
    if (dataStore.service.isRetailDemoActive()) {
      return false;
    }
    Account[] accounts;
    try {
      accounts = GoogleAccounts.getAccounts(getContext(), "com.google");
    } catch (RemoteException | AccountsRecoverableException | AccountsAuthException e) {
      return false;
    }
    if (accounts == null) {
      return false;
    }
    for (Account a : accounts) {
      if (TextUtils.equals(a.name, account)) {
        return true;
      }
    }
    return false;
  }

  private final boolean writePreference(String key, Object value, int prefType, PrefScope scope,
      @Nullable String account) {
    String filename = resolvePrefsName(scope, account);
    if (filename == null) {
      return false;
    }
    // commit writes synchronously, and its result becomes the row count returned by update and
    // delete.
    SharedPreferences.Editor editor = getContext().getSharedPreferences(filename, Context.MODE_PRIVATE).edit();
    if (prefType == 200) {
      editor.putBoolean(key, value != null ? Boolean.parseBoolean(String.valueOf(value)) : null);
    } else if (prefType == 300) {
      editor.putString(key, value != null ? String.valueOf(value) : null);
    } else if (prefType == 400) {
      editor.putInt(key, value != null ? Integer.parseInt(String.valueOf(value)) : null);
    }
    return editor.commit();
  }

  @Nullable
  private final String resolvePrefsName(PrefScope scope, @Nullable String account) {
    // For example, GLOBAL always maps to "vr_prefs", and ACCOUNT_SPECIFIC with account "user1"
    // maps to "user1.vr_prefs".
    if (scope == PrefScope.GLOBAL) {
      return "vr_prefs";
    }
    if (scope == PrefScope.ACCOUNT_SPECIFIC) {
      if (account == null) {
        // With no account given, the stored current account is used, so an account-specific read
        // or write gets a null filename when no current account is set or it has left the device.
        account = getCurrentAccountName();
      }
      if (account == null) {
        Log.e(TAG, "Trying to access an account specific preference without an account");
        return null;
      }
      return String.format("%s.vr_prefs", account);
    }
    Log.e(TAG, "Unsupported PreferenceScope " + scope);
    return null;
  }

  @Nullable
  private final String getCurrentAccountName() {
    SharedPreferences prefs = getContext().getSharedPreferences(
        "vr_prefs",
        Context.MODE_PRIVATE);
    String account = prefs.getString("pref_key_current_account_name", null);
    // A stored name whose account is no longer on the device is reported as null rather than
    // returned stale.
    return isAccountOnDevice(account) ? account : null;
  }

  private static Cursor createSingleValueCursor(Object value) {
    MatrixCursor cursor = new MatrixCursor(new String[]{"value"});
    cursor.addRow(new Object[]{value});
    return cursor;
  }
}

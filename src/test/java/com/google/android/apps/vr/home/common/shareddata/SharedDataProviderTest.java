/*
 * Robolectric tests of the shared data content provider, run through the app's ContentResolver
 * with URIs under one authority. The last path segment picks a value type or the current account.
 * For the typed paths, the selection is the preference key and the selection arguments are the
 * scope, the account name and, on query, a default. The tests cover reads and writes per type and
 * scope, the refusal of malformed requests, and the rules for the current account.
 */
package com.google.android.apps.vr.home.common.shareddata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.RestrictionsManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SharedDataProviderTest {
  /**
   * Each path is appended to this base, whose trailing slash separates the two.
   */
  private static final String AUTHORITY = "content://com.google.android.vr.home.shareddata/";

  private final Application app = RuntimeEnvironment.getApplication();
  private final ContentResolver resolver = app.getContentResolver();

  /**
   * Queries the path with the key as selection and params as selection arguments, then returns the
   * first column of the first row; try-with-resources closes the cursor, and a null cursor would
   * throw here.
   */
  private String value(String path, String key, String... params) {
    try (Cursor cursor = resolver.query(Uri.parse(AUTHORITY + path), null, key, params, null)) {
      cursor.moveToFirst();
      return cursor.getString(0);
    }
  }

  /**
   * Puts the value as a string under the value column; String.valueOf turns 7 into "7".
   */
  private static ContentValues valueOf(Object value) {
    ContentValues values = new ContentValues();
    values.put("value", String.valueOf(value));
    return values;
  }

  @Test
  public void otherAppsReadAndWritePreferencesOfEachTypeAndScope() {
    Uri ints = Uri.parse(AUTHORITY + "int_value");
    // update returns 1 for the row written; the arguments are the GLOBAL scope and no account.
    assertEquals(1, resolver.update(ints, valueOf(7), "volume", new String[] {"GLOBAL", null}));
    // The stored 7 wins over the default 3 and comes back as the string "7".
    assertEquals("7", value("int_value", "volume", "GLOBAL", null, "3"));
    // An unset key returns the supplied default, here "true".
    assertEquals("true", value("boolean_value", "unset", "GLOBAL", null, "true"));
    assertEquals(1, resolver.update(Uri.parse(AUTHORITY + "string_value"), valueOf("blue"),
        "color", new String[] {"ACCOUNT_SPECIFIC", "a@example.com"}));
    assertEquals("blue", value("string_value", "color", "ACCOUNT_SPECIFIC", "a@example.com", ""));
    // Without an account named or current, an account preference has no file: the default
    // comes back and nothing is written.
    assertEquals("none", value("string_value", "color", "ACCOUNT_SPECIFIC", null, "none"));
    assertEquals(0, resolver.update(Uri.parse(AUTHORITY + "string_value"), valueOf("red"),
        "color", new String[] {"ACCOUNT_SPECIFIC", null}));
  }

  @Test
  public void malformedQueriesAndUpdatesAreRefused() {
    Uri strings = Uri.parse(AUTHORITY + "string_value");
    // A query needs three arguments, so scope and account without a default get a null cursor, as
    // do a null key, too few arguments and an unknown path.
    assertNull(resolver.query(strings, null, "color", new String[] {"GLOBAL", null}, null));
    assertNull(resolver.query(strings, null, null, new String[] {"GLOBAL", null, "x"}, null));
    assertNull(resolver.query(strings, null, "color", new String[] {"GLOBAL"}, null));
    assertNull(resolver.query(Uri.parse(AUTHORITY + "other"), null, "k", null, null));
    // Updates return 0 for a null key, a missing value column, or too few arguments.
    assertEquals(0, resolver.update(strings, valueOf("x"), null, new String[] {"GLOBAL", null}));
    assertEquals(0, resolver.update(strings, new ContentValues(), "color",
        new String[] {"GLOBAL", null}));
    assertEquals(0, resolver.update(strings, valueOf("x"), "color", new String[] {"GLOBAL"}));
  }

  @Test
  public void currentAccountMustBeOnTheDeviceAndIsHiddenOnARetailDemo() {
    Uri current = Uri.parse(AUTHORITY + "current_account_name");
    // Naming an account that is not on the device is refused; once AccountManager has the account,
    // the same update succeeds and the name reads back.
    assertEquals(0, resolver.update(current, valueOf("a@example.com"), null, null));
    shadowOf(AccountManager.get(app)).addAccount(new Account("a@example.com", "com.google"));
    assertEquals(1, resolver.update(current, valueOf("a@example.com"), null, null));
    // A lone null is passed as the varargs array itself, so the query has a null key and null
    // selection arguments.
    assertEquals("a@example.com", value("current_account_name", null));

    // Changed restrictions reach the retail-demo restrictions the provider reads.
    Bundle demo = new Bundle();
    demo.putString("retailDemoVersion", "1");
    // Sets the app restrictions with a retailDemoVersion entry, and idling the main looper
    // delivers the broadcast that follows.
    shadowOf(app.getSystemService(RestrictionsManager.class)).setApplicationRestrictions(demo);
    app.sendBroadcast(new Intent(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED));
    ShadowLooper.idleMainLooper();
    // While the restrictions name a retail demo, the current account reads as null even though an
    // account is set.
    assertNull(value("current_account_name", null));

    // delete clears the current account and returns 1; on a typed path, delete is refused with 0.
    assertEquals(1, resolver.delete(current, null, null));
    assertEquals(0, resolver.delete(Uri.parse(AUTHORITY + "int_value"), null, null));
  }
}

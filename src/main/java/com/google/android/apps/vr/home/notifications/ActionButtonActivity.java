/*
 * Does its whole job in onCreate and finishes in the same call, so it shows no screen of its own.
 * onCreate relies on accountClientFactory having been set through injectComponent by the time
 * super.onCreate returns.
 */
package com.google.android.apps.vr.home.notifications;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.Bundle;
import android.util.Log;

import unnamed.AccountClientFactory;
import unnamed.ActionButtonCallback;
import unnamed.ActivityComponent;
import unnamed.BaseActivity;
import unnamed.ChimeNotificationSender;
import unnamed.ClickType;
import unnamed.DaydreamSettingsEventBuilder;
import unnamed.ListItem;
import unnamed.Optional;
import unnamed.RequestBuilder;

/**
 * Opened by a notification's action button (NotificationActionBuilder). Logs the click with the
 * thread's details, as ChimeEventHandler logs a clicked choice, then sends the button's pending
 * intent and finishes.
 */
public class ActionButtonActivity extends BaseActivity {
  private static final String TAG = "ActionButtonActivity";

  public ChimeNotificationSender notificationSender;

  public Optional analyticsConfig;

  public AccountClientFactory accountClientFactory;

  @Override
  protected void injectComponent(ActivityComponent component) {
    ((ActionButtonCallback) component).onAction(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String actionUrl = getIntent().getStringExtra("ACTION_BUTTON_URL_EXTRA");
    String loggingAccountName = getIntent().getStringExtra("LOGGING_ACCOUNT_NAME_EXTRA");
    // Without an account name, logging is skipped entirely, but the pending intent is still sent
    // below.
    if (loggingAccountName != null) {
      // The first item carries the notification's thread id, URL and server logs cookie. The
      // second item, built next, carries only the action URL.
      ListItem impression = new RequestBuilder(3004)
          .withTag(getIntent().getStringExtra("THREAD_ID_EXTRA"))
          .withName(getIntent().getStringExtra("NOTIFICATION_URL_EXTRA"))
          .withPayload(getIntent().getByteArrayExtra("SERVER_LOGS_COOKIE_EXTRA"))
          .build();
      ListItem clickEvent = new RequestBuilder(3005).withName(actionUrl).build();
      // Both items go into one event, click first, logged under the named account with the literal
      // account type shown.
      accountClientFactory.getClient(new Account(loggingAccountName, "com.google"))
          .logEvent(new DaydreamSettingsEventBuilder()
              .setItems(new ListItem[] {clickEvent, impression})
              .setSource(ClickType.TAP));
    }
    PendingIntent pendingIntent =
        getIntent().getParcelableExtra("ACTION_BUTTON_PENDING_INTENT_EXTRA");
    if (pendingIntent == null) {
      Log.e(TAG, "Failed to create an Intent for URL: " + actionUrl);
    } else {
      try {
        pendingIntent.send();
      } catch (PendingIntent.CanceledException e) {
        Log.e(TAG, "Failed to launch pending intent for action button.", e);
      }
    }
    // finish runs on every path, including a missing or cancelled pending intent, so the activity
    // never stays open.
    finish();
  }
}

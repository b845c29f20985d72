package com.google.android.libraries.notifications.entrypoints.systemtray;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.List;

import unnamed.ApiClient2;
import unnamed.ChimeAccount;
import unnamed.ChimeServices;
import unnamed.FieldInjector;
import unnamed.NotificationLogger;
import unnamed.ThreadModel;

/**
 * Stand-in for the notification library's receiver of system tray events, which can't be had
 * here: a notification removed from the tray (a swipe) reaches it, and a tap on a notification's
 * body through SystemTrayActivity. Each is handed to the app's event handler (ChimeEventHandler)
 * with the account and the thread of the notification that the tray display (ApiClient2) showed.
 */
public class SystemTrayBroadcastReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    handle(context, intent, false);
  }

  /** Tells the event handler that the notification the intent names was tapped or removed. */
  static void handle(Context context, Intent intent, boolean tapped) {
    ChimeServices chime = FieldInjector.getApplicationComponent(context.getApplicationContext())
        .chimeSettings();
    String accountName = intent.getStringExtra(ApiClient2.EXTRA_ACCOUNT_NAME);
    String tag = intent.getStringExtra(ApiClient2.EXTRA_TAG);
    ThreadModel thread = chime.apiClient.getShownThread(accountName, tag);
    if (thread == null) {
      NotificationLogger.error("SystemTrayBroadcastReceiver", "No notification shown as %s.", tag);
      return;
    }
    ChimeAccount account = accountName == null ? null : chime.channelStore.getAccount(accountName);
    List<ThreadModel> threads = Collections.singletonList(thread);
    if (tapped) {
      chime.apiClient.eventHandler.onClicked(account, threads);
    } else {
      chime.apiClient.eventHandler.onRemoved(account, threads);
    }
  }
}

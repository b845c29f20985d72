package com.google.android.libraries.notifications.entrypoints.systemtray;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the notification library's activity that a tap on a notification's body opens,
 * which can't be had here: it hands the tap to SystemTrayBroadcastReceiver's handling, which
 * tells the app's event handler, and finishes.
 */
public class SystemTrayActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SystemTrayBroadcastReceiver.handle(this, getIntent(), true);
    finish();
  }
}

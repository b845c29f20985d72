/*
 * Broadcast receiver whose onReceive returns at once, so every received intent has no effect.
 */
package com.google.android.apps.vr.home.vroobe;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PreloadWelcomeApkReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {

  }
}

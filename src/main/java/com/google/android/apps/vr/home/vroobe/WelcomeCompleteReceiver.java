/*
 * Counts welcome completions: each received broadcast reads the stored counter through
 * PlayerPrefs, adds one and writes it back asynchronously with apply.
 */
package com.google.android.apps.vr.home.vroobe;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.PlayerPrefs;

public class WelcomeCompleteReceiver extends BroadcastReceiver {

    private static final String TAG = WelcomeCompleteReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        PlayerPrefs settings = new PlayerPrefs(context);
        // A missing key reads as 0, so the first broadcast stores 1.
        int welcomed = settings.prefs.getInt("welcome_num_times_completed", 0) + 1;
        settings.prefs.edit().putInt("welcome_num_times_completed", welcomed).apply();
    }
}

/*
 * Receives broadcasts and ignores them, since onReceive does nothing with the context or intent.
 */
package com.google.android.apps.vr.home.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootCompleteReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}

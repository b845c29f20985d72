/*
 * Bound service that returns a RevocationBinder for its disconnect action; for any other action it
 * logs a warning and returns null, so the bind gets no binder.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import unnamed.RevocationBinder;

public final class RevocationBoundService extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        String tag;
        if ("com.google.android.gms.auth.api.signin.RevocationBoundService.disconnect".equals(intent.getAction())) {
            return new RevocationBinder(this);
        }
        tag = "RevocationService";
        String prefix = "Unknown action sent to RevocationBoundService: ";
        // String.valueOf turns a null action into the text "null", so building the log line never
        // fails on it.
        String action = String.valueOf(intent.getAction());
        Log.w(tag, action.length() != 0 ? prefix.concat(action) : new String(prefix));
        return null;
    }
}

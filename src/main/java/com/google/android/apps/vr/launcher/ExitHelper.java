/*
 * When enabled is true, hands a new ActivityBackCallback bound to the activity to the activity's a
 * method; when false, hands it null. An activity that is not a VrAppActivity is left unchanged,
 * and only a warning is logged.
 */
package com.google.android.apps.vr.launcher;

import android.app.Activity;
import android.util.Log;

import com.google.vr.gvr.platform.android.VrAppActivity;

import unnamed.ActivityBackCallback;

public class ExitHelper {

    private ExitHelper() {}

    public static void setBackButtonEnabled(Activity activity, boolean enabled) {
        if (activity instanceof VrAppActivity) {
            VrAppActivity vrAppActivity = (VrAppActivity) activity;
            if (enabled) {
                vrAppActivity.a(new ActivityBackCallback(vrAppActivity));
            } else {
                vrAppActivity.a(null);
            }
        } else {
            Log.w(ExitHelper.class.getSimpleName(), "Not a VrAppActivity");
        }
    }
}

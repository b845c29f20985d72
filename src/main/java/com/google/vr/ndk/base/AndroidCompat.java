package com.google.vr.ndk.base;

import android.app.Activity;

import com.google.vr.cardboard.annotations.UsedByReflection;

import unnamed.ImmersiveModeHelper;

/** Exposes Android API functionality through compatibility helpers. */
@UsedByReflection
public final class AndroidCompat {

    /** Enables or disables VR mode for the given activity. */
    @UsedByReflection
    public static boolean setVrModeEnabled(Activity activity, boolean enabled) {
        // Returns the helper's result unchanged.
        return ImmersiveModeHelper.setVrModeEnabled(activity, enabled);
    }

    /** Enables or disables sustained performance mode for the given activity. */
    @UsedByReflection
    public static void setSustainedPerformanceMode(Activity activity, boolean enabled) {
        ImmersiveModeHelper.setSustainedPerformanceMode(activity, enabled);
    }

    /**
     * Only static methods; no instances.
     */
    private AndroidCompat() {
    }
}

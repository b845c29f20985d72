/*
 * Links Android battery broadcasts to a native object. Each instance pairs a native pointer with a
 * Context and a receiver for ACTION_BATTERY_CHANGED. The receiver is registered during
 * construction, so registerHandlers and unregisterHandlers should stay paired after that.
 * setBatteryInfo forwards readings to native code, and finalization destroys the native object.
 */
package com.google.vr.internal.lullaby.contrib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.apps.common.proguard.UsedByNative;

import unnamed.BatteryReceiver;

/**
 * A Java container of Battery information.
 *
 */
@UsedByNative
public class BatteryInfo {
    public final long nativePointer;
    private final Context context;
    private final BroadcastReceiver batteryReceiver;

    /**
     * Creates a new {@link BatteryInfo} object.
     *
     * @param unsafeNativePointer The native pointer associated with this object.
     * @return the constructed {@link BatteryInfo} instance. Never returns
     * {@code null}.
     */
    @UsedByNative
    public static BatteryInfo createBatteryInfo(long unsafeNativePointer, Context context) {
        return new BatteryInfo(unsafeNativePointer, context);
    }

    private BatteryInfo(long nativePointer, Context context) {
        this.nativePointer = nativePointer;
        this.context = context;
        // The receiver holds a reference back to this instance and must exist before
        // registerHandlers runs.
        this.batteryReceiver = new BatteryReceiver(this);

        registerHandlers();
    }

    @UsedByNative
    public void registerHandlers() {
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        context.registerReceiver(this.batteryReceiver, intentFilter);
    }

    @UsedByNative
    public void unregisterHandlers() {
        // Android throws IllegalArgumentException if the receiver is not currently registered.
        context.unregisterReceiver(this.batteryReceiver);
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            // The finally block lets the superclass finalizer run even if the native call throws.
            nativeDestroy(this.nativePointer);
        } finally {
            super.finalize();
        }
    }

    public static void setBatteryInfo(final BatteryInfo info,
                                      final long percentage,
                                      final int status,
                                      final int plugged) {
        // Forwards the values unchanged; a null info throws NullPointerException.
        info.nativeSetBatteryInfo(percentage, status, plugged);
    }

    private native void nativeDestroy(long pointer);

    private native void nativeSetBatteryInfo(long percentage, int status, int plugged);
}

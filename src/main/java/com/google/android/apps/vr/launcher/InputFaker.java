package com.google.android.apps.vr.launcher;

import android.app.Instrumentation;

import com.google.vr.cardboard.UsedByNative;

@UsedByNative
/**
 * Simulates user input by sending key events through {@link Instrumentation}.
 */
public class InputFaker {
    private static final Instrumentation instrumentation = new Instrumentation();

    @UsedByNative
    /**
     * Sends a key down/up pair for key code 115.
     */
    public static void fakeTouch() {
        try {
            // This blocks until the key down/up pair has been delivered.
            instrumentation.sendKeyDownUpSync(115);
        } catch (SecurityException e) {
            // Security Exception might be thrown to prohibit injecting events to other applications.
            // It is ignored.
        }
    }
}

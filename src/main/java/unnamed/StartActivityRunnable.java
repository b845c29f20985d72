/*
 * Task that VrLauncher posts to the main looper. When run, it hands the stored intent to the
 * launcher's DaydreamLauncher2, so a start requested from another thread happens on the main
 * thread.
 */
package unnamed;

import android.content.Intent;

/**
 * Runnable to start an activity using a main thread handler.
 */

final class StartActivityRunnable implements Runnable {
    private final VrLauncher launcher;

    private final Intent intent;

    @Override
    public final void run() {
        VrLauncher vrLauncher = launcher;
        Intent intent = this.intent;
        vrLauncher.vrLauncher.launchIntent(intent);
    }

    StartActivityRunnable(VrLauncher launcher, Intent intent) {
        this.launcher = launcher;
        this.intent = intent;
    }
}

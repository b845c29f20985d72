/*
 * Checks that application start replaces the default uncaught-exception handler only when the
 * primes_enabled flag is true. Each case writes the flag to the GConfigManager preferences and
 * calls onCreate again, then compares the handler with a known one.
 */
package com.google.android.apps.vr.home.dagger;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrimesEnabledTest {

  @Test
  public void theStartInstallsTheCrashMonitorOnlyWhenPrimesIsEnabled() {
    HomeApplication app = (HomeApplication) RuntimeEnvironment.getApplication();
    // The handler is process-wide, so it is saved and restored in finally to keep a handler
    // installed here from reaching other tests.
    Thread.UncaughtExceptionHandler saved = Thread.getDefaultUncaughtExceptionHandler();
    Thread.UncaughtExceptionHandler original = (thread, throwable) -> {};
    try {
      setPrimesEnabled(app, false);
      Thread.setDefaultUncaughtExceptionHandler(original);
      // onCreate is called again by hand because Robolectric ran it once before the flag was
      // written.
      app.onCreate();
      assertSame(original, Thread.getDefaultUncaughtExceptionHandler());

      setPrimesEnabled(app, true);
      app.onCreate();
      assertNotSame(original, Thread.getDefaultUncaughtExceptionHandler());
    } finally {
      Thread.setDefaultUncaughtExceptionHandler(saved);
    }
  }

  /** Stores the gConfig flag where GConfigManager reads it when the application starts. */
  private static void setPrimesEnabled(Context context, boolean enabled) {
    context.getSharedPreferences("GConfigManager", Context.MODE_PRIVATE).edit()
        .putBoolean("gConfigFlags:primes_enabled", enabled).commit();
  }
}

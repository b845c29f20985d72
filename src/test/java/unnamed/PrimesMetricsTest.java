/*
 * Starts the home application with three metric flags set and checks what reaches LogServer under
 * the Primes log source. Starting an activity must yield a calibration metric and a storage
 * metric, and a crash must yield a third metric carrying process stats. The crash must also still
 * reach the default handler that the test installed before the application started. Uploads are
 * read by polling, because the metrics are sent off the test thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.google.android.apps.vr.home.dagger.HomeApplication;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Primes and the activity registry are one per process. The extra instrumented package gives this
 * test a Robolectric sandbox of its own, so that they belong to its application as in a fresh
 * process, and the Gservices metric flags are on before that application starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.google.android.apps.vr.home.dagger")
public class PrimesMetricsTest {
  /**
   * Each flag is set to "true" as a system property before the application starts, and cleared
   * afterwards.
   */
  private static final String[] FLAGS = {
    "gservices.DAYDREAM_HOME:enable_memory_metric",
    "gservices.DAYDREAM_HOME:enable_package_metric",
    "gservices.DAYDREAM_HOME:enable_crash_metric"
  };
  private static final List<Throwable> crashesHandedOn = new ArrayList<>();
  private static Thread.UncaughtExceptionHandler savedHandler;

  @BeforeClass
  public static void turnTheMetricsOn() {
    for (String flag : FLAGS) {
      System.setProperty(flag, "true");
    }
    // Saved so that @AfterClass can restore the handler this class replaces.
    savedHandler = Thread.getDefaultUncaughtExceptionHandler();
    // Any crash passed on to this handler is recorded instead of ending the run.
    Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> crashesHandedOn.add(throwable));
  }

  @AfterClass
  public static void turnTheMetricsOff() {
    for (String flag : FLAGS) {
      System.clearProperty(flag);
    }
    Thread.setDefaultUncaughtExceptionHandler(savedHandler);
  }

  @Test
  public void theMonitorsSendWhatTheyMeasure() throws Exception {
    HomeApplication app = (HomeApplication) RuntimeEnvironment.getApplication();
    // Waits up to 10 seconds for the deferred handler setup's latch, and fails if it does not
    // count down in time.
    assertTrue(((DeferredUncaughtHandlerSetup) app.startupHelper.setup).latch.await(10, TimeUnit.SECONDS));
    // Writes 5000 zero bytes into the files directory, which gives the storage metric a known
    // minimum size.
    try (FileOutputStream out = new FileOutputStream(new File(app.getFilesDir(), "content"))) {
      out.write(new byte[5000]);
    }

    // Starting an activity is what the test relies on to trigger the two metrics.
    Robolectric.buildActivity(Activity.class).setup();
    List<HeapDumpMetric> metrics = awaitMetrics(2);
    // The two metrics may arrive in either order; the one that has an outcome is the calibration
    // metric.
    HeapDumpMetric calibration = metrics.get(0).hasOutcome() ? metrics.get(0) : metrics.get(1);
    HeapDumpMetric storage = metrics.get(0).hasOutcome() ? metrics.get(1) : metrics.get(0);
    // Calibration reports how many memory samples there are: none before the first one.
    assertEquals(0, calibration.getOutcome().report.measurement.id);
    // The first directory entry has an empty path, and its size includes at least the 5000 bytes
    // written above.
    assertEquals("", storage.getDirStatsList().get(0).getPath());
    assertTrue(storage.getDirStatsList().get(0).getSize() >= 5000);

    RuntimeException crash = new RuntimeException("crash");
    // Invokes the handler now installed as the default directly, on the current thread, as an
    // uncaught crash would.
    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
    // The crash produces a third metric, and its process stats count at least one thread.
    assertTrue(awaitMetrics(3).get(2).getProcessStats().getThreadCount() > 0);
    assertEquals(crash, crashesHandedOn.get(0));
  }

  /**
   * Polls up to 100 times at 50 ms intervals, for about 5 seconds. Each round rebuilds the list
   * from every upload with the Primes log source and stops once there are count of them. The final
   * assert also fails if more metrics arrived than expected.
   */
  private static List<HeapDumpMetric> awaitMetrics(int count) throws Exception {
    List<HeapDumpMetric> metrics = new ArrayList<>();
    for (int wait = 0; wait < 100 && metrics.size() < count; wait++) {
      Thread.sleep(50);
      // Cleared each round because every upload is read again, and keeping them would count each
      // one twice.
      metrics.clear();
      for (LogServer.Upload upload : LogServer.uploads()) {
        if (upload.logSource.equals("DAYDREAM_HOME_ANDROID_PRIMES")) {
          metrics.add((HeapDumpMetric) HeapDumpMetric.parser().parseFrom(upload.event));
        }
      }
    }
    assertEquals(count, metrics.size());
    return metrics;
  }
}

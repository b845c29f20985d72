/*
 * Checks two Primes rules. The memory sampler saves its samples with the process hash and becomes
 * calibrated once it is full, even across a restart. The package metric is measured and sent only
 * once within one send interval.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrimesRulesTest {

  @Test
  public void theMemorySamplerCalibratesWhenFullKeepsItsSamplesAndWeighsThemWithItsMargin() {
    // Both tests use the "primes" shared preferences file through prefs().
    PreferenceStore store = new PreferenceStore(prefs());
    // The seeded Random keeps the sampler's choices the same on every run; 1.2 is the margin and 7
    // the process hash that is checked below.
    MemorySampler sampler = new MemorySampler(store, null, 1.2, 7, new Random(1));
    // Records CAPACITY - 1 samples, one short of full, so the sampler is not yet calibrated.
    for (int i = 1; i < MemorySampler.CAPACITY; i++) {
      sampler.recordSample(100);
    }
    assertFalse(sampler.isCalibrated());

    // The samples are saved under KEY, together with the process hash the sampler was given.
    MemorySamplesProto stored = store.get(MemorySampler.KEY, MemorySamplesProto.getDefaultInstance());
    assertEquals(7, stored.getProcessHash());
    // A sampler built from the saved proto continues from those samples, so one more sample fills
    // it and calibrates it.
    MemorySampler restarted = new MemorySampler(store, stored, 1.2, 7, new Random(1));
    restarted.recordSample(200);
    assertTrue(restarted.isCalibrated());
    // Recording past capacity keeps the size at CAPACITY. Which sample gives way depends on the
    // Random, so the count of hundreds is worked out below rather than fixed.
    restarted.recordSample(200);
    assertEquals(MemorySampler.CAPACITY, restarted.samples.size());

    // 120 is 1.2 times 100, so it exceeds the samples of 100 and not those of 200.
    int hundreds = 0;
    for (int sample : restarted.samples) {
      hundreds += sample == 100 ? 1 : 0;
    }
    assertEquals((double) hundreds / MemorySampler.CAPACITY, restarted.estimateRatio(120), 1e-9);
    // 119 divided by 1.2 is about 99.2, which is below every sample, so the ratio is 0.
    assertEquals(0, restarted.estimateRatio(119), 1e-9);
  }

  @Test
  public void thePackageMetricIsMeasuredOncePerSendInterval() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    List<HeapDumpMetric> sent = new ArrayList<>();
    // Every metric the module sends is collected in sent, and the measurements run with the
    // "primes" preferences.
    PackageMetricModule module = PackageMetricModule.create(sent::add, app,
        () -> new ProcessConfig(app, null), Executors::newSingleThreadScheduledExecutor, prefs(),
        Absent.INSTANCE);

    // The storage is measured off the main thread, as on Primes' executor.
    for (int run = 0; run < 2; run++) {
      Thread measure = new Thread(new PackageMetricTask(module));
      measure.start();
      measure.join();
    }
    assertEquals(1, sent.size());
    // The single metric's first directory entry has an empty path.
    assertEquals("", sent.get(0).getDirStatsList().get(0).getPath());
  }

  private static SharedPreferences prefs() {
    return RuntimeEnvironment.getApplication().getSharedPreferences("primes", Context.MODE_PRIVATE);
  }
}

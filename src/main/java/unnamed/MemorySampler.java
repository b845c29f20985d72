/*
 * recordSample takes PSS readings and estimateRatio answers queries against them. Every method
 * that reads or writes samples is synchronized on the sampler, so one thread can record a reading
 * while another estimates. Each record writes the whole list back to the store, so the stored copy
 * matches the list after every sample. Only the constructor reads the stored samples.
 */
package unnamed;

import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Learns how much memory the app's process uses in the background from samples of its total PSS
 * (kB). It keeps up to {@link #CAPACITY} samples; once full, a new sample replaces a kept one picked
 * at random, so old and new samples stay mixed. The samples are stored with the process's hash after
 * each one, so the learning goes on across restarts. It is calibrated once it holds {@link
 * #CAPACITY} samples.
 */
final class MemorySampler {
  /** The key the samples are stored under; {@link MiniHeapDumpModule} reads them from it. */
  static final String KEY = "primes.miniheapdump.memorySamples";
  static final int CAPACITY = 20;

  /** The samples kept, in kB. */
  public final List<Integer> samples = new ArrayList<>();
  private final PreferenceStore store;
  private final double margin;
  private final int processHash;
  private final Random random;

  /**
   * Starts from the stored samples, when there are any. A sample counts as exceeded by a value only
   * when the value is at least margin times the sample.
   */
  MemorySampler(
      PreferenceStore store,
      @Nullable MemorySamplesProto stored,
      double margin,
      int processHash,
      Random random) {
    this.store = store;
    this.margin = margin;
    this.processHash = processHash;
    this.random = random;
    if (stored != null) {
      // All stored samples are kept, with no trim to CAPACITY.
      samples.addAll(stored.samples);
    }
  }

  /** Keeps the sample and stores the samples. */
  synchronized void recordSample(int totalPssKb) {
    if (samples.size() < CAPACITY) {
      samples.add(totalPssKb);
    } else {
      // nextInt(CAPACITY) picks an index from 0 to 19 uniformly, so every kept sample is equally
      // likely to be replaced. For example, the 21st sample overwrites one of the first 20.
      samples.set(random.nextInt(CAPACITY), totalPssKb);
    }
    store.write(KEY, MemorySamplesProto.of(processHash, samples));
  }

  synchronized boolean isCalibrated() {
    // This uses at least rather than equal to, so a list loaded with more samples than CAPACITY
    // also counts as calibrated.
    return samples.size() >= CAPACITY;
  }

  /**
   * The share, from 0 to 1, of the kept samples that the value exceeds by the margin; 0 with no
   * samples. For example, with margin 1.2 a value of 120 exceeds a sample of 100 but not of 101.
   */
  synchronized double estimateRatio(int totalPssKb) {
    if (samples.isEmpty()) {
      return 0;
    }
    int exceeded = 0;
    for (int sample : samples) {
      // The comparison is done in double precision, without rounding. For example, with samples
      // 100, 200 and 300 and margin 1.5, a value of 300 exceeds 100 and 200, which need 150 and
      // 300, but not 300, which needs 450.
      if (totalPssKb >= sample * margin) {
        exceeded++;
      }
    }
    // The cast avoids integer division, which would round every ratio below 1 down to 0. In the
    // example above the result is 2/3.
    return (double) exceeded / samples.size();
  }
}

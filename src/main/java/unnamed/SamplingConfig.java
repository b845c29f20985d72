/*
 * Immutable sampling settings where, whichever constructor is used, only enabled varies.
 * samplingRate is always 100, debugEnabled and verbose are false, clock is Task2.NO_OP and sampler
 * is null.
 */
package unnamed;

import android.support.annotation.Nullable;

/**
 * All config information for sampling events.
 *
 */
public final class SamplingConfig {
  public final boolean enabled;

  public final float samplingRate;

  public final boolean debugEnabled;

  @Nullable public final RateSampler sampler;

  public final Task2 clock;

  public final boolean verbose;

  @Deprecated
  public SamplingConfig() {
    // The no-argument form yields a disabled config.
    this(false);
  }

  @Deprecated
  public SamplingConfig(boolean enabled) {
    this(enabled, null);
  }


  @Deprecated
  private SamplingConfig(boolean enabled, @Nullable RateSampler sampler) {
    // The incoming sampler is not forwarded; null is passed instead.
    this(enabled, 100f, null, Task2.NO_OP, false, false);
  }

  // Only enabled and sampler are taken from the arguments; the rest use fixed values.
  private SamplingConfig(
      boolean enabled,
      float samplingRate,
      @Nullable RateSampler sampler,
      Task2 clock,
      boolean debugEnabled,
      boolean verbose) {
    this.enabled = enabled;
    this.samplingRate = 100f;
    this.debugEnabled = false;
    this.clock = Task2.NO_OP;
    this.sampler =
        sampler;
    this.verbose = false;
  }
}

/*
 * Holds an on switch and a sample count; the only constructor fixes the count at 1, so enabled
 * alone decides.
 */
package unnamed;

/**
 * Configuration of the Primes timer metric. A sampleCount of zero or less turns the metric off
 * (see {@link MemoizedMetricsConfig#getNetworkMetrics}).
 */
public final class TimerMetric {
  public final boolean enabled;
  public final int sampleCount;

  /** Samples every timer event. */
  public TimerMetric(boolean enabled) {
    this.enabled = enabled;
    this.sampleCount = 1;
  }
}

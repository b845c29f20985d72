/*
 * Holds an immutable set of settings for a version metric: an on/off switch, a sampling rate, two
 * logging flags and a timer invalidation time. All of them are fixed at construction and can only
 * be read back through getters.
 */
package unnamed;

/** Configuration of the Primes version metric. */
public final class VersionMetricConfig {
  private final boolean enabled;
  /**
   * Stored exactly as passed in; the constructor checks no range.
   */
  private final float samplingRate;
  private final boolean verbose;
  private final boolean debugLogging;
  /**
   * Kept in milliseconds, as the getter's name says; zero or a negative value is accepted
   * unchanged.
   */
  private final long timerInvalidationMs;

  public VersionMetricConfig(
      boolean enabled,
      float samplingRate,
      boolean verbose,
      boolean debugLogging,
      long timerInvalidationMs) {
    this.enabled = enabled;
    this.samplingRate = samplingRate;
    this.verbose = verbose;
    this.debugLogging = debugLogging;
    this.timerInvalidationMs = timerInvalidationMs;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public float getSamplingRate() {
    return samplingRate;
  }

  public boolean isVerbose() {
    return verbose;
  }

  public boolean isDebugLogging() {
    return debugLogging;
  }

  public long getTimerInvalidationMs() {
    return timerInvalidationMs;
  }
}

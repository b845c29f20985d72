package unnamed;

/**
 * Configurations for running Primes. Every getter returns the default value unless it is
 * overridden.
 */
public class MetricsConfig {

  /**
   * By default settings are NO_OP and every metric getter returns Absent.INSTANCE; subclasses
   * override only what they configure.
   */
  public ResultListener2 getSettings() {
    return ResultListener2.NO_OP;
  }

  public Optional getStartupMetrics() {
    return Absent.INSTANCE;
  }

  public Optional getCpuMetrics() {
    return Absent.INSTANCE;
  }

  public Optional getNetworkMetrics() {
    return Absent.INSTANCE;
  }

  public Optional getFrameMetrics() {
    return Absent.INSTANCE;
  }

  public Optional getMemoryMetrics() {
    return Absent.INSTANCE;
  }

  public Optional getBatteryMetrics() {
    return Absent.INSTANCE;
  }

  public Optional getTimerMetrics() {
    return Absent.INSTANCE;
  }

  public Optional getCustomEvents() {
    return Absent.INSTANCE;
  }

  public Optional getSessionMetrics() {
    return Absent.INSTANCE;
  }

  public Optional getPackageMetrics() {
    return Absent.INSTANCE;
  }

  public Optional getJankMetrics() {
    return Absent.INSTANCE;
  }

  public Optional getLaunchEvents() {
    return Absent.INSTANCE;
  }

  public Optional getAlarmMetrics() {
    return Absent.INSTANCE;
  }

  public Optional getVersionMetrics() {
    return Absent.INSTANCE;
  }

  /**
   * Wraps a MetricsConfig so that each value is read from it only once. {@code delegate} is
   * returned as is when it is already a {@link MemoizedMetricsConfig}.
   */
  public static MetricsConfig memoize(MetricsConfig delegate) {
    // Prevents double wrapping, so memoizing an already memoized config returns the same object.
    if (delegate instanceof MemoizedMetricsConfig) {
      return delegate;
    }
    // A null delegate is not rejected here; the first getter call on the wrapper would throw
    // NullPointerException.
    return new MemoizedMetricsConfig(delegate);
  }
}

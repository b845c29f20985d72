/*
 * MetricsConfig whose fifteen values are fixed at construction and returned unchanged, overriding
 * every default getter of MetricsConfig. The getters add no defaulting or checks, so a maintainer
 * who needs null or range handling must rely on a wrapper such as MemoizedMetricsConfig.
 */
package unnamed;

/**
 * Concrete/leaf {@link MetricsConfig} with final members.
 */
public final class ImmutableMetricsConfig extends MetricsConfig {
  /**
   * A null given to the constructor is stored and returned as is; MemoizedMetricsConfig turns a
   * null settings into NO_OP.
   */
  private final ResultListener2 settings;
  private final Optional startupMetrics;
  private final Optional cpuMetrics;
  private final Optional networkMetrics;
  private final Optional frameMetrics;
  private final Optional memoryMetrics;
  private final Optional batteryMetrics;
  private final Optional timerMetrics;
  private final Optional customEvents;
  private final Optional sessionMetrics;
  private final Optional packageMetrics;
  private final Optional jankMetrics;
  private final Optional launchEvents;
  private final Optional alarmMetrics;
  private final Optional versionMetrics;

  // apiGatewayMetrics is accepted but not stored.
  public ImmutableMetricsConfig(
      ResultListener2 settings,
      Optional startupMetrics,
      Optional cpuMetrics,
      Optional networkMetrics,
      Optional frameMetrics,
      Optional apiGatewayMetrics,
      Optional memoryMetrics,
      Optional batteryMetrics,
      Optional timerMetrics,
      Optional customEvents,
      Optional sessionMetrics,
      Optional packageMetrics,
      Optional jankMetrics,
      Optional launchEvents,
      Optional alarmMetrics,
      Optional versionMetrics) {
    // All parameters after the first are positional Optionals, so two swapped arguments still
    // compile; memoryMetrics comes seventh, after the unused sixth argument.
    this.settings = settings;
    this.startupMetrics = startupMetrics;
    this.cpuMetrics = cpuMetrics;
    this.networkMetrics = networkMetrics;
    this.frameMetrics = frameMetrics;
    this.memoryMetrics = memoryMetrics;
    this.batteryMetrics = batteryMetrics;
    this.timerMetrics = timerMetrics;
    this.customEvents = customEvents;
    this.sessionMetrics = sessionMetrics;
    this.packageMetrics = packageMetrics;
    this.jankMetrics = jankMetrics;
    this.launchEvents = launchEvents;
    this.alarmMetrics = alarmMetrics;
    this.versionMetrics = versionMetrics;
  }

  @Override
  public final ResultListener2 getSettings() {
    return settings;
  }

  @Override
  public final Optional getStartupMetrics() {
    return startupMetrics;
  }

  @Override
  public final Optional getCpuMetrics() {
    return cpuMetrics;
  }

  /**
   * MemoizedMetricsConfig reads a present value here as a TimerMetric and replaces it with
   * Absent.INSTANCE when its sampleCount is zero or less.
   */
  @Override
  public final Optional getNetworkMetrics() {
    return networkMetrics;
  }

  @Override
  public final Optional getFrameMetrics() {
    return frameMetrics;
  }

  @Override
  public final Optional getMemoryMetrics() {
    return memoryMetrics;
  }

  @Override
  public final Optional getBatteryMetrics() {
    return batteryMetrics;
  }

  @Override
  public final Optional getTimerMetrics() {
    return timerMetrics;
  }

  @Override
  public final Optional getCustomEvents() {
    return customEvents;
  }

  @Override
  public final Optional getSessionMetrics() {
    return sessionMetrics;
  }

  @Override
  public final Optional getPackageMetrics() {
    return packageMetrics;
  }

  @Override
  public final Optional getJankMetrics() {
    return jankMetrics;
  }

  /**
   * A present value here makes MemoizedMetricsConfig.getLaunchEvents throw NoSuchMethodError, so
   * only an absent value passes through a memoized wrapper.
   */
  @Override
  public final Optional getLaunchEvents() {
    return launchEvents;
  }

  @Override
  public final Optional getAlarmMetrics() {
    return alarmMetrics;
  }

  /**
   * PrimesSupplier reads this as a VersionMetricConfig and builds its service only when the value
   * is present and enabled.
   */
  @Override
  public final Optional getVersionMetrics() {
    return versionMetrics;
  }
}

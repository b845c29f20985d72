/*
 * Public, directly assigned fields holding one ResultListener2 and a set of Optional metric
 * entries. Each starts as NO_OP or Absent.INSTANCE, matching what MetricsConfig's getters return
 * when not overridden.
 */
package unnamed;

/** Mutable metric settings, initialised to the defaults of {@link MetricsConfig}. */
public final class DefaultMetricsConfig {

  public ResultListener2 settings = ResultListener2.NO_OP;
  public Optional startupMetrics = Absent.INSTANCE;
  public Optional cpuMetrics = Absent.INSTANCE;
  public Optional networkMetrics = Absent.INSTANCE;
  public Optional frameMetrics = Absent.INSTANCE;
  public Optional memoryMetrics = Absent.INSTANCE;
  public Optional batteryMetrics = Absent.INSTANCE;
  public Optional timerMetrics = Absent.INSTANCE;
  public Optional customEvents = Absent.INSTANCE;
  public Optional sessionMetrics = Absent.INSTANCE;
  public Optional packageMetrics = Absent.INSTANCE;
  public Optional jankMetrics = Absent.INSTANCE;
  public Optional launchEvents = Absent.INSTANCE;
  public Optional alarmMetrics = Absent.INSTANCE;
  public Optional versionMetrics = Absent.INSTANCE;
  /**
   * Unlike the other fields, extraMetrics has no matching getter in MetricsConfig.
   */
  public Optional extraMetrics = Absent.INSTANCE;
}

/*
 * Holds eight feature switches as final booleans, each copied once from a PrimesConfigBuilder.
 */
package unnamed;

/** Feature switches of Primes, read from flags by {@link PrimesHealthHelper#loadConfig}. */
public final class PrimesFlags {
  public final boolean leakDetectionConfig;
  public final boolean leakDetectionV2Config;
  public final boolean memorySummaryDisabledConfig;
  public final boolean magicEyeLogConfig;
  public final boolean crashPersistenceConfig;
  public final boolean startupTraceConfig;
  public final boolean urlAutoSanitizationConfig;
  public final boolean selfTimerConfig;

  /**
   * Package-private, so flags are made through PrimesConfigBuilder.build. Each value is read once
   * here, so the flags do not follow later changes to the builder.
   */
  PrimesFlags(PrimesConfigBuilder builder) {
    this.leakDetectionConfig = builder.leakDetectionConfig;
    this.leakDetectionV2Config = builder.leakDetectionV2Config;
    this.memorySummaryDisabledConfig = builder.memorySummaryDisabledConfig;
    this.magicEyeLogConfig = builder.magicEyeLogConfig;
    this.crashPersistenceConfig = builder.crashPersistenceConfig;
    this.startupTraceConfig = builder.startupTraceConfig;
    this.urlAutoSanitizationConfig = builder.urlAutoSanitizationConfig;
    this.selfTimerConfig = builder.selfTimerConfig;
  }
}

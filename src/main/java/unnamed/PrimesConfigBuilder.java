/*
 * Collects eight feature switches as mutable public fields and copies them into a PrimesFlags in
 * build. Each build takes a snapshot, so later changes to the builder do not reach flags that were
 * already built.
 */
package unnamed;

/** Builds {@link PrimesFlags}; every switch starts off. */
public final class PrimesConfigBuilder {
  public boolean leakDetectionConfig;
  public boolean leakDetectionV2Config;
  public boolean memorySummaryDisabledConfig;
  public boolean magicEyeLogConfig;
  public boolean crashPersistenceConfig;
  public boolean startupTraceConfig;
  public boolean urlAutoSanitizationConfig;
  public boolean selfTimerConfig;

  public PrimesFlags build() {
    return new PrimesFlags(this);
  }
}

/*
 * Provider that builds a VersionMetricService from a MetricsConfig's version metrics entry and
 * wraps it in Optional.of, or returns Absent.INSTANCE. The entry is read as a VersionMetricConfig.
 * Its sampling rate, verbose and debug flags and timer invalidation time go into the service along
 * with the stored owner and delegate provider.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Supplies the version metric service when the version metrics are present and enabled,
 * otherwise an absent value.
 */
final class PrimesSupplier implements Provider {
  
  private final MetricsConfig config;
  private final DeferredUncaughtHandlerSetup primes;
  private final Provider delegate;
  
  PrimesSupplier(
      MetricsConfig config,
      DeferredUncaughtHandlerSetup primes,
      Provider delegate) {
    this.config = config;
    this.primes = primes;
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    // The entry must be both present and enabled; a present but disabled entry still yields
    // Absent.INSTANCE.
    if (config.getVersionMetrics().isPresent()
        && ((VersionMetricConfig) config.getVersionMetrics().get()).isEnabled()) {
      VersionMetricConfig versionMetric = (VersionMetricConfig) config.getVersionMetrics().get();
      float versionRate = versionMetric.getSamplingRate();
      // A new RateSampler is made from the rate on every get call.
      RateSampler sampler = new RateSampler(versionRate);
      boolean verbose = versionMetric.isVerbose();
      boolean logDebug = versionMetric.isDebugLogging();
      long timerInvalidationMs = versionMetric.getTimerInvalidationMs();
      return Optional.of(
          new VersionMetricService(
              primes,
              delegate,
              sampler,
              verbose,
              logDebug,
              timerInvalidationMs));
    }
    return Absent.INSTANCE;
  }
}

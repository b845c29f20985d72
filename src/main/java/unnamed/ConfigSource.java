/*
 * Wraps a Provider and casts its value to MetricsConfig on each getConfig call; create is a static
 * shorthand for the constructor.
 */
package unnamed;

import javax.inject.Provider;

/** Supplies the {@link MetricsConfig} for Primes. */
public class ConfigSource {

  public final Provider supplier;

  public MetricsConfig getConfig() {
    return (MetricsConfig) supplier.get();
  }

  public ConfigSource(Provider supplier) {
    this.supplier = supplier;
  }

  public static ConfigSource create(Provider supplier) {
    return new ConfigSource(supplier);
  }

}

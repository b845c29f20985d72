/*
 * Only holds whether the metric is on. The value is fixed once built.
 */
package unnamed;

/** Configuration of the Primes network metric. */
public final class NetworkMetric {
  public final boolean enabled;

  public NetworkMetric(boolean enabled) {
    this.enabled = enabled;
  }
}

/*
 * Holds one flag, fixed at construction, telling whether the package metric is enabled.
 */
package unnamed;

/** Configuration of the Primes package metric. */
public final class PackageMetric {
  public final boolean enabled;

  public PackageMetric(boolean enabled) {
    this.enabled = enabled;
  }
}

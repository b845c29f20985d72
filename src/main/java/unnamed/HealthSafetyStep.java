/*
 * Contract for a host that moves past the health and safety step.
 */
package unnamed;

public interface HealthSafetyStep {
  void advance();
}

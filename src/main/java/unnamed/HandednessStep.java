/*
 * Contract for a host that submits the chosen handedness.
 */
package unnamed;

public interface HandednessStep {
  void submitHandedness();
}

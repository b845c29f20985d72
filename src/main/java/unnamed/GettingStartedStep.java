/*
 * Contract for a host that finishes the getting-started setup step.
 */
package unnamed;

public interface GettingStartedStep {
  void finishGettingStarted();
}

/*
 * Contract for a host that begins the FOP setup flow.
 */
package unnamed;

public interface FopSetupStep {
  void startFopSetup();
}

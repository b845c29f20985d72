/*
 * Mutable holder of client config and target, read by createChannelSubscribe.
 */
package unnamed;

public final class RegistrationContext {
  public ChimeConfig clientInfo;

  public TargetInfo target;

  public RegistrationContext() {}
}

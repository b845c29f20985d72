/*
 * Holds the client config, registrar and target, all read by createUpdate.
 */
package unnamed;

public final class UpdateContext {
  UpdateContext() {}

  public ChimeConfig clientInfo;

  public NotificationRegistrar2 registrationParser;

  public TargetInfo target;
}

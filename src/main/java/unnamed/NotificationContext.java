/*
 * Immutable holder of client config and target, read by createNotificationActions.
 */
package unnamed;

public final class NotificationContext {
  public NotificationContext(ChimeConfig clientInfo, TargetInfo target) {
    this.clientInfo = clientInfo;
    this.target = target;
  }

  public final ChimeConfig clientInfo;

  public final TargetInfo target;
}

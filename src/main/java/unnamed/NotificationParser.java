/*
 * Keeps no state: the constructor receives a config and a target without storing them.
 */
package unnamed;

public final class NotificationParser {
  public NotificationParser(ChimeConfig clientInfo, TargetInfo target) {
  }
}

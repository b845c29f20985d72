/*
 * Stores one action as an id, an icon resource number, text, a ThreadStateUpdate and an optional
 * protobuf Any payload. It exposes these through the ChimeNotificationActionBase getters, with the
 * payload returned by getExtension. equals and hashCode cover all five fields in declaration
 * order, so actions made from equal parts are interchangeable as map or set keys.
 */
package unnamed;

import com.google.protobuf.Any;

final class ChimeNotificationAction extends ChimeNotificationActionBase {
  private final String actionId;

  private final int iconResourceId;

  private final String text;

  private final ThreadStateUpdate threadStateUpdate;

  private final Any payload;

  /**
   * Nothing is checked here. The payload is the only field that equals and hashCode tolerate as
   * null. A null id, text or state update throws NullPointerException there.
   */
  ChimeNotificationAction(
      String actionId,
      int iconResourceId,
      String text,
      ThreadStateUpdate threadStateUpdate,
      Any payload) {
    this.actionId = actionId;
    this.iconResourceId = iconResourceId;
    this.text = text;
    this.threadStateUpdate = threadStateUpdate;
    this.payload = payload;
  }

  @Override
  public String getActionId() {
    return actionId;
  }

  @Override
  public int getIconResourceId() {
    return iconResourceId;
  }

  @Override
  public String getText() {
    return text;
  }

  @Override
  public ThreadStateUpdate getThreadStateUpdate() {
    return threadStateUpdate;
  }

  /**
   * Other ChimeNotificationActionBase types are matched on the payload through this getter, since
   * that is where they expose it.
   */
  @Override
  public Any getExtension() {
    return payload;
  }

  @Override
  public String toString() {
    return "ChimeNotificationAction{"
        + "actionId=" + actionId
        + ", iconResourceId=" + iconResourceId
        + ", text=" + text
        + ", threadStateUpdate=" + threadStateUpdate
        + ", payload=" + payload
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChimeNotificationActionBase) {
      ChimeNotificationActionBase that = (ChimeNotificationActionBase) o;
      // The icon id compares with ==, and the Any payload compares by protobuf message equality,
      // which includes its type URL and bytes.
      return (this.actionId.equals(that.getActionId()))
          && (this.iconResourceId == that.getIconResourceId())
          && (this.text.equals(that.getText()))
          && (this.threadStateUpdate.equals(that.getThreadStateUpdate()))
          && ((this.payload == null) ? (that.getExtension() == null) : this.payload.equals(that.getExtension()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.actionId.hashCode();
    h *= 1000003;
    // The int icon id is XORed in unchanged.
    h ^= this.iconResourceId;
    h *= 1000003;
    h ^= this.text.hashCode();
    h *= 1000003;
    h ^= this.threadStateUpdate.hashCode();
    h *= 1000003;
    h ^= (payload == null) ? 0 : this.payload.hashCode();
    return h;
  }

}

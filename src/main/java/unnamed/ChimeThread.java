/*
 * Holds thirteen thread values and exposes them through the ThreadModel getters. These are an id,
 * read state, count and system tray behaviors, two versions, a Notification3 message, a metadata
 * list, an Any payload, a token, a group id, an expiration timestamp and a storage mode. Several
 * getters return a field stored under a different name. equals compares against any ThreadModel
 * through those getters, and hashCode mixes all thirteen fields in declaration order.
 */
package unnamed;

import com.google.protobuf.Any;

import java.util.List;

final class ChimeThread extends ThreadModel {
  private final String id;

  private final ThreadReadState readState;

  private final ThreadCountBehavior countBehavior;

  private final ThreadSystemTrayBehavior systemTrayBehavior;

  private final Long lastUpdatedVersion;

  private final Long lastNotificationVersion;

  private final Notification3 androidSdkMessage;

  /**
   * This is a raw List, so element types are not checked at compile time. It is stored as passed,
   * not copied.
   */
  private final List notificationMetadataList;

  private final Any payload;

  private final String updateThreadStateToken;

  private final String groupId;

  private final Long expirationTimestampUsec;

  private final ThreadStorageMode storageMode;

  /**
   * Takes the fields in declaration order with no checks. The metadata list, the payload and the
   * token are the only fields that equals and hashCode allow to be null.
   */
  ChimeThread(
      String id,
      ThreadReadState readState,
      ThreadCountBehavior countBehavior,
      ThreadSystemTrayBehavior systemTrayBehavior,
      Long lastUpdatedVersion,
      Long lastNotificationVersion,
      Notification3 androidSdkMessage,
      List notificationMetadataList,
      Any payload,
      String updateThreadStateToken,
      String groupId,
      Long expirationTimestampUsec,
      ThreadStorageMode storageMode) {
    this.id = id;
    this.readState = readState;
    this.countBehavior = countBehavior;
    this.systemTrayBehavior = systemTrayBehavior;
    this.lastUpdatedVersion = lastUpdatedVersion;
    this.lastNotificationVersion = lastNotificationVersion;
    this.androidSdkMessage = androidSdkMessage;
    this.notificationMetadataList = notificationMetadataList;
    this.payload = payload;
    this.updateThreadStateToken = updateThreadStateToken;
    this.groupId = groupId;
    this.expirationTimestampUsec = expirationTimestampUsec;
    this.storageMode = storageMode;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public ThreadReadState getReadState() {
    return readState;
  }

  @Override
  public ThreadCountBehavior getCountBehavior() {
    return countBehavior;
  }

  @Override
  public ThreadSystemTrayBehavior getSystemTrayBehavior() {
    return systemTrayBehavior;
  }

  /**
   * getTimestamp returns the lastUpdatedVersion field.
   */
  @Override
  public Long getTimestamp() {
    return lastUpdatedVersion;
  }

  /**
   * getExpirationTime returns lastNotificationVersion. The expirationTimestampUsec field is
   * returned by getNotificationTime instead.
   */
  @Override
  public Long getExpirationTime() {
    return lastNotificationVersion;
  }

  /**
   * getAccount returns the Notification3 message field.
   */
  @Override
  public Notification3 getAccount() {
    return androidSdkMessage;
  }

  @Override
  public List getRecipients() {
    return notificationMetadataList;
  }

  @Override
  public Any getExtension() {
    return payload;
  }

  /**
   * getGroupId returns the token field, while getTitle returns the groupId field. Code reading a
   * group id through ThreadModel therefore receives the token.
   */
  @Override
  public String getGroupId() {
    return updateThreadStateToken;
  }

  @Override
  public String getTitle() {
    return groupId;
  }

  @Override
  public Long getNotificationTime() {
    return expirationTimestampUsec;
  }

  @Override
  public ThreadStorageMode getStorageMode() {
    return storageMode;
  }

  @Override
  public String toString() {
    // Labels use field names, not getter names, so the value shown after groupId= is the one
    // getTitle returns.
    return "ChimeThread{"
        + "id=" + id
        + ", readState=" + readState
        + ", countBehavior=" + countBehavior
        + ", systemTrayBehavior=" + systemTrayBehavior
        + ", lastUpdatedVersion=" + lastUpdatedVersion
        + ", lastNotificationVersion=" + lastNotificationVersion
        + ", androidSdkMessage=" + androidSdkMessage
        + ", notificationMetadataList=" + notificationMetadataList
        + ", payload=" + payload
        + ", updateThreadStateToken=" + updateThreadStateToken
        + ", groupId=" + groupId
        + ", expirationTimestampUsec=" + expirationTimestampUsec
        + ", storageMode=" + storageMode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ThreadModel) {
      ThreadModel that = (ThreadModel) o;
      // Each field is matched against the getter that returns it in this class, such as groupId
      // with getTitle. Any other ThreadModel must map fields the same way for equality to hold
      // in both directions. List equality is element by element and depends on order. A null
      // non-optional field throws NullPointerException.
      return (this.id.equals(that.getId()))
          && (this.readState.equals(that.getReadState()))
          && (this.countBehavior.equals(that.getCountBehavior()))
          && (this.systemTrayBehavior.equals(that.getSystemTrayBehavior()))
          && (this.lastUpdatedVersion.equals(that.getTimestamp()))
          && (this.lastNotificationVersion.equals(that.getExpirationTime()))
          && (this.androidSdkMessage.equals(that.getAccount()))
          && ((this.notificationMetadataList == null) ? (that.getRecipients() == null) : this.notificationMetadataList.equals(that.getRecipients()))
          && ((this.payload == null) ? (that.getExtension() == null) : this.payload.equals(that.getExtension()))
          && ((this.updateThreadStateToken == null) ? (that.getGroupId() == null) : this.updateThreadStateToken.equals(that.getGroupId()))
          && (this.groupId.equals(that.getTitle()))
          && (this.expirationTimestampUsec.equals(that.getNotificationTime()))
          && (this.storageMode.equals(that.getStorageMode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same scheme over all thirteen fields, in the order equals checks them: multiply by
    // 1000003, then XOR in each field's hash. The three nullable fields add 0 when null. A null in
    // any other field throws NullPointerException.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.readState.hashCode();
    h *= 1000003;
    h ^= this.countBehavior.hashCode();
    h *= 1000003;
    h ^= this.systemTrayBehavior.hashCode();
    h *= 1000003;
    h ^= this.lastUpdatedVersion.hashCode();
    h *= 1000003;
    h ^= this.lastNotificationVersion.hashCode();
    h *= 1000003;
    h ^= this.androidSdkMessage.hashCode();
    h *= 1000003;
    h ^= (notificationMetadataList == null) ? 0 : this.notificationMetadataList.hashCode();
    h *= 1000003;
    h ^= (payload == null) ? 0 : this.payload.hashCode();
    h *= 1000003;
    h ^= (updateThreadStateToken == null) ? 0 : this.updateThreadStateToken.hashCode();
    h *= 1000003;
    h ^= this.groupId.hashCode();
    h *= 1000003;
    h ^= this.expirationTimestampUsec.hashCode();
    h *= 1000003;
    h ^= this.storageMode.hashCode();
    return h;
  }

}

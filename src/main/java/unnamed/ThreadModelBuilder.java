/*
 * Mutable holder of a thread's account, states, times, group ID and storage mode, filled through
 * chained setters that each store their argument and return this.
 */
package unnamed;

/**
 * Collects thread values; each setter is named after the ThreadModel getter that returns its
 * value.
 */
public class ThreadModelBuilder {
  /**
   * Fields are public, so values can also be read or set directly without the setters.
   */
  public Notification3 account;
  public ThreadReadState readState;
  public ThreadCountBehavior countBehavior;
  public ThreadSystemTrayBehavior systemTrayBehavior;
  /**
   * The times are boxed Long, so null marks a value never set, distinct from zero.
   */
  public Long timestamp;
  public Long expirationTime;
  public Long notificationTime;
  public String groupId;
  public ThreadStorageMode storageMode;

  /**
   * Setters do no checks: null is stored as given, and a repeated call simply overwrites the
   * earlier value.
   */
  public ThreadModelBuilder setAccount(Notification3 value) {
    this.account = value;
    return this;
  }

  public ThreadModelBuilder setReadState(ThreadReadState value) {
    this.readState = value;
    return this;
  }

  public ThreadModelBuilder setCountBehavior(ThreadCountBehavior value) {
    this.countBehavior = value;
    return this;
  }

  public ThreadModelBuilder setSystemTrayBehavior(ThreadSystemTrayBehavior value) {
    this.systemTrayBehavior = value;
    return this;
  }

  public ThreadModelBuilder setTimestamp(Long value) {
    this.timestamp = value;
    return this;
  }

  public ThreadModelBuilder setExpirationTime(Long value) {
    this.expirationTime = value;
    return this;
  }

  public ThreadModelBuilder setNotificationTime(Long value) {
    this.notificationTime = value;
    return this;
  }

  public ThreadModelBuilder setGroupId(String value) {
    this.groupId = value;
    return this;
  }

  public ThreadModelBuilder setStorageMode(ThreadStorageMode value) {
    this.storageMode = value;
    return this;
  }
}

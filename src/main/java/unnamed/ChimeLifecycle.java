/*
 * Three final public fields, set once in the constructor without null checks and read directly, so
 * whatever ChimeLifecycleFactory passes in is exposed unchanged.
 */
package unnamed;

/**
 * What ApplicationComponent.chimeLifecycle() hands out; it only holds what it is built with.
 */
public final class ChimeLifecycle {
  public final ChimeConfig config;

  public final RegistrationRefresher registrationRefresher;

  public final ChimeNotificationSender notificationSender;

  public ChimeLifecycle(
      ChimeConfig config,
      RegistrationRefresher registrationRefresher,
      ChimeNotificationSender notificationSender) {
    this.config = config;
    this.registrationRefresher = registrationRefresher;
    this.notificationSender = notificationSender;
  }
}

/*
 * One final public field set by the constructor; the class adds no behavior and does not check for
 * null.
 */
package unnamed;

/**
 * What ApplicationComponent.chimeStatus() hands out; it only holds the registration refresher.
 */
public final class ChimeStatus {
  public final RegistrationRefresher registrationRefresher;

  public ChimeStatus(RegistrationRefresher registrationRefresher) {
    this.registrationRefresher = registrationRefresher;
  }
}

package unnamed;

/**
 * Stand-in for a Play services failure the user could fix, such as an outdated Play services
 * (GooglePlayServicesAvailabilityException), which can't be had here.
 */
public class AccountsRecoverableException extends Exception {
  public AccountsRecoverableException(String message) {
    super(message);
  }
}

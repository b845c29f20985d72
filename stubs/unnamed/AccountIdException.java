package unnamed;

/**
 * Stand-in for a failure to get a Google account's id from Play services (GoogleAuthException),
 * which can't be had here.
 */
public class AccountIdException extends Exception {
  public AccountIdException(String message) {
    super(message);
  }
}

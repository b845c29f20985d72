package unnamed;

/**
 * Stand-in for an authentication failure of Play services' Google account calls
 * (GoogleAuthException), which can't be had here.
 */
public class AccountsAuthException extends Exception {
  public AccountsAuthException(String message) {
    super(message);
  }
}

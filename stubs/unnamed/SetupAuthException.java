package unnamed;

/**
 * Stand-in for a failure to get a signed-in web login URL from Play services (GoogleAuthException),
 * which can't be had here.
 */
public class SetupAuthException extends Exception {
  public SetupAuthException(String message) {
    super(message);
  }
}

package unnamed;

/** Thrown when the registration ID could not be found. */
public final class RegistrationIdNotFoundException extends Exception {

  public RegistrationIdNotFoundException() {
    super("Registration ID not found.");
  }

  /**
   * Keeps the same fixed message and records the underlying failure as the cause.
   */
  public RegistrationIdNotFoundException(Throwable cause) {
    super("Registration ID not found.", cause);
  }
}

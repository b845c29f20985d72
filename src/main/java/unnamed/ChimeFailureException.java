/*
 * Checked exception with a message and an optional cause, kept separate from ChimeException.
 */
package unnamed;

public final class ChimeFailureException extends Exception {
  public ChimeFailureException(final String message) {
    super(message);
  }

  public ChimeFailureException(final String message, final Throwable cause) {
    super(message, cause);
  }
}

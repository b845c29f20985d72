/*
 * Checked exception carrying a message and, optionally, an underlying cause.
 */
package unnamed;

public final class ChimeException extends Exception {
  public ChimeException(final String message) {
    super(message);
  }

  public ChimeException(final String message, final Throwable cause) {
    super(message, cause);
  }
}

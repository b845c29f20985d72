/*
 * A checked exception that carries only a message and no cause of its own.
 */
package unnamed;

/**
 * Why a url could not be given FIFE options; carried as the cause of a SenderException.
 */
public final class ErrorCause extends Exception {
  public ErrorCause(String message) {
    super(message);
  }
}

package unnamed;

/**
 * Stand-in for the result of a failed Play services client connection (ConnectionResult), which
 * can't be had here: it carries the connection's error code.
 */
public final class ConnectionResult {
  public final int errorCode;

  public ConnectionResult(int errorCode) {
    this.errorCode = errorCode;
  }

  @Override
  public String toString() {
    // Only the error code is shown here; Play services' ConnectionResult names the status code and
    // adds the resolution and message to its text.
    return "ConnectionResult{errorCode=" + errorCode + "}";
  }
}

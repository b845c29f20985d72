/*
 * Exposes a ConnectionResult's error code and text through ConnectionErrorInfo.
 */
package unnamed;

final class ConnectionErrorImpl implements ConnectionErrorInfo {
  private final ConnectionResult result;

  public ConnectionErrorImpl(ConnectionResult result) {
    // Rejecting null here means getErrorCode and toString never see a null result.
    if (result == null) {
      throw new IllegalArgumentException("null connectionResult");
    } else {
      this.result = result;
    }
  }

  @Override
  public final int getErrorCode() {
    return result.errorCode;
  }

  @Override
  public final String toString() {
    return result.toString();
  }
}

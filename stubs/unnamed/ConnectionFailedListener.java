package unnamed;

/**
 * Stand-in for the failed-connection listener of a Play services API client
 * (GoogleApiClient.OnConnectionFailedListener). No stand-in connection fails, so it is not called
 * here.
 */
public interface ConnectionFailedListener {
  void onConnectionFailed(ConnectionResult result);
}

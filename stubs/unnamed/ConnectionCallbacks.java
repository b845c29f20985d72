package unnamed;

import android.os.Bundle;

/**
 * Stand-in for the connection callbacks of a Play services API client
 * (GoogleApiClient.ConnectionCallbacks). The stand-in client calls them only for the people API
 * and for the APIs served in this process (see ApiClient).
 */
public interface ConnectionCallbacks {
  void onConnected(Bundle connectionHint);

  void onConnectionSuspended(int cause);
}

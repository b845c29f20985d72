package unnamed;

import android.os.Bundle;

/**
 * Stand-in for the connection callbacks of a Play services API client
 * (GoogleApiClient.ConnectionCallbacks). The stand-in client calls them once it connects, which
 * only a client of the APIs whose stand-ins are in this process does (see ApiClient).
 */
public interface ConnectionCallbacks {
  void onConnected(Bundle connectionHint);

  void onConnectionSuspended(int cause);
}

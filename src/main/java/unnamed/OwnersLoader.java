package unnamed;

import android.support.annotation.Nullable;
import android.util.Log;

import com.google.android.gms.common.api.Status;

/** Loads applications owners. */
public class OwnersLoader {

  private PersonLoaderFactory ownersClient;

  /**
   * The listener, when given, gets exactly one call: the owners, or null if the client is
   * missing, not connected, or the status check fails.
   */
  public final void loadOwners(
      @Nullable ApiClient client, @Nullable AccountsListener listener) {
    if (client == null || !client.isConnected()) {
      Log.w(TAG, "Client not connected or found");
      if (listener != null) {
        listener.onAccountsLoaded(null);
      }
      return;
    }
    LoadOptions options = new LoadOptions();
    // Sets includeAll to false on the load options.
    options.includeAll = false;
    ownersClient
        .loadOwners(client, options)
        .setResultCallback(
            result -> {
              PeopleResult peopleResult = (PeopleResult) result;
              Status status = peopleResult.getStatus();
              // On a failed status, the listener gets null rather than any owners.
              if (!status.isSuccess()) {
                Log.e(
                    TAG,
                    new StringBuilder(49 + String.valueOf(status).length())
                        .append("Received unsuccessful status for loading owners: ")
                        .append(status)
                        .toString());
                if (listener != null) {
                  listener.onAccountsLoaded(null);
                }
                return;
              }
              if (listener != null) {
                listener.onAccountsLoaded(peopleResult.getOwners());
              }
            });
  }

  public OwnersLoader() {
    this.ownersClient = PeopleApi.owners;
  }

  private static final String TAG = OwnersLoader.class.getSimpleName();
}

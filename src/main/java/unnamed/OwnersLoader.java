package unnamed;

import android.support.annotation.Nullable;
import android.util.Log;

import com.google.android.gms.common.api.Status;

/** Loads applications owners. */
public class OwnersLoader {

  private PersonLoaderFactory ownersClient;

  /**
   * The listener, when given, gets exactly one call: the owners, or absent if the client is
   * missing, not connected, or the status check fails.
   */
  public final void loadOwners(
      @Nullable ConfigClient client, @Nullable AccountsListener listener) {
    if (client == null || !client.isConnected()) {
      Log.w(TAG, "Client not connected or found");
      if (listener != null) {
        listener.onOwnersLoaded(OptionalValue.absent());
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
              // When status.a() is false, the listener gets absent rather than any owners.
              if (!status.a()) {
                Log.e(
                    TAG,
                    new StringBuilder(49 + String.valueOf(status).length())
                        .append("Received unsuccessful status for loading owners: ")
                        .append(status)
                        .toString());
                if (listener != null) {
                  listener.onOwnersLoaded(OptionalValue.absent());
                }
                return;
              }
              if (listener != null) {
                listener.onOwnersLoaded(OptionalValue.of(peopleResult.getOwners()));
              }
            });
  }

  public OwnersLoader() {
    this.ownersClient = PeopleApi.owners;
  }

  private static final String TAG = OwnersLoader.class.getSimpleName();
}

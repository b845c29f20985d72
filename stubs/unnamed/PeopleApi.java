package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.List;

/**
 * Stand-in for Play services' people API (People), which can't be had here. There is no service
 * to ask: owner loads fail plainly with an API_NOT_CONNECTED status and no owners, and account
 * change listeners are kept by no one, since there are no changes to tell.
 */
public final class PeopleApi {
  /** Play services' status code for an API whose client is not connected. */
  private static final int API_NOT_CONNECTED = 17;

  public static final PersonLoaderFactory owners =
      (client, options) ->
          new PendingResult(
              new PeopleResult() {
                @Override
                public Status getStatus() {
                  return new Status(API_NOT_CONNECTED);
                }

                @Override
                public List getOwners() {
                  return null;
                }
              });

  public static final Notifications notifications = new Notifications();

  /** Registers listeners for changes to the device's accounts (People.Notifications). */
  public static final class Notifications {
    private Notifications() {}

    public void registerListener(ApiClient client, QueryOptions listener, int scopes) {}

    public void unregisterListener(ApiClient client, QueryOptions listener) {}
  }

  private PeopleApi() {}
}

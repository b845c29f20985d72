package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services' people API (People), which can't be had here. The owners are the
 * Google accounts on the device (AccountManager), with the only profile data the device keeps for
 * them, their names; through a client that is not connected, the load fails with an
 * API_NOT_CONNECTED status and no owners. Account change listeners are kept by no one.
 */
public final class PeopleApi {
  /** Play services' status code for an API whose client is not connected. */
  private static final int API_NOT_CONNECTED = 17;

  public static final PersonLoaderFactory owners =
      (client, options) -> {
        List<AccountItem> accounts = new ArrayList<>();
        for (Account account : AccountManager.get(client.context).getAccountsByType("com.google")) {
          accounts.add(new DeviceAccount(account.name));
        }
        boolean connected = client.isConnected();
        return new PendingResult(
            new PeopleResult() {
              @Override
              public Status getStatus() {
                return new Status(connected ? 0 : API_NOT_CONNECTED);
              }

              @Override
              public List getOwners() {
                return connected ? accounts : null;
              }
            });
      };

  public static final Notifications notifications = new Notifications();

  /** Registers listeners for changes to the device's accounts (People.Notifications). */
  public static final class Notifications {
    private Notifications() {}

    /**
     * Empty here, so a registered listener is never called, while People.Notifications keeps it
     * and calls it when the device's accounts change.
     */
    public void registerListener(ApiClient client, QueryOptions listener, int scopes) {}

    public void unregisterListener(ApiClient client, QueryOptions listener) {}
  }

  /** A Google account on the device, as an owner: its name, and no other profile data. */
  private static final class DeviceAccount implements AccountItem {
    private final String name;

    DeviceAccount(String name) {
      this.name = name;
    }

    @Override
    public String getAccountName() {
      return name;
    }

    @Override
    public String getDisplayName() {
      return name;
    }

    @Override
    public String getGivenName() {
      return null;
    }

    @Override
    public String getAvatarUrl() {
      return null;
    }

    @Override
    public String getAccountId() {
      return null;
    }
  }

  private PeopleApi() {}
}

package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for the user data consent (UDC) API of Play services, which can't be had here. There is
 * no service to ask, so every request fails plainly with an API_NOT_CONNECTED status and no
 * settings.
 */
final class ApiImpl implements ApiInterface {
  /** Play services' status code for an API whose client is not connected. */
  private static final int API_NOT_CONNECTED = 17;

  @Override
  public PendingResult execute(ApiClient client, ScopeRequest request) {
    return new PendingResult(new ConsentQueryResult(new Status(API_NOT_CONNECTED), null));
  }
}

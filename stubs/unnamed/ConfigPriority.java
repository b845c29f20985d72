package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for the fetch interface of the Play services configuration API, which can't be had
 * here. There is no server to ask, so every fetch fails plainly with an API_NOT_CONNECTED status
 * and no values; callers keep their built-in and stored values.
 */
public class ConfigPriority {
  /** Play services' status code for an API whose client is not connected. */
  private static final int API_NOT_CONNECTED = 17;

  public PendingResult fetch(ApiClient client, ConfigFetchRequest request) {
    return new PendingResult(new ConfigResponse(new Status(API_NOT_CONNECTED)));
  }
}

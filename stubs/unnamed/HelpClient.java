package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for the Play services feedback client (Feedback): its API and its send call. The
 * feedback service can't be had here, so a report sent through it is dropped and the call answers
 * with an API_NOT_CONNECTED status.
 */
public final class HelpClient {
  /** Play services' status code for an API whose client is not connected. */
  private static final int API_NOT_CONNECTED = 17;

  public static final Api API = new Api("Feedback.API", null, null);

  private HelpClient() {}

  public static PendingResult sendFeedback(ApiClient client, HelpFeedback feedback) {
    return new PendingResult(new Status(API_NOT_CONNECTED));
  }
}

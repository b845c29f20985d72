package unnamed;

import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.gms.googlehelp.HelpScreenActivity;

/**
 * Stand-in for the Play services feedback client (Feedback): its API and its send call. The
 * feedback service can't be had here: a report sent through a connected client opens the
 * stand-in help screen (HelpScreenActivity), which shows what the report carries, and the call
 * succeeds; through a client that is not connected it fails with an API_NOT_CONNECTED status.
 */
public final class HelpClient {
  /** Play services' status code for an API whose client is not connected. */
  private static final int API_NOT_CONNECTED = 17;

  public static final Api API = new Api("Feedback.API", null, null);

  private HelpClient() {}

  public static PendingResult sendFeedback(ApiClient client, HelpFeedback feedback) {
    if (client == null || !client.isConnected()) {
      return new PendingResult(new Status(API_NOT_CONNECTED));
    }
    GoogleHelp help = new GoogleHelp("feedback");
    help.w = new HelpReport(feedback, null);
    client.context.startActivity(new Intent(client.context, HelpScreenActivity.class)
        .putExtra("EXTRA_GOOGLE_HELP", help)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    return new PendingResult(new Status(0));
  }
}

/*
 * FeedbackCallback used by sendFeedback. Once the report is built, it parses the stored URI string
 * and builds a help intent with the "android_default" context, the report with the activity's
 * cache directory, and a new config with flag 1 and the theme accent color. It then launches the
 * intent through the controller's help factory for the same activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Callback that launches a help intent carrying the built report. */
final class LaunchIntentCallback implements FeedbackCallback {

  private final FeedbackController controller;
  private final String uriString;
  private final Activity activity;

  @Override
  public final void onReport(CrashReport report) {
    FeedbackController controller = this.controller;
    String uriString = this.uriString;
    Activity activity = this.activity;
    // The string here is the messagePrefix argument that sendFeedback passed in, used as the
    // support URI.
    Uri uri = Uri.parse(uriString);
    int theme = FeedbackController.getThemeAccentColor(activity);
    // A new config is created rather than reusing the task's, but with the same flag and
    // accent-color values.
    ReportConfigBuilder reportConfig = controller.requestBuilder.create();
    Intent intent =
        controller
            .intentFactory
            .createBuilder("android_default")
            .setSupportUri(uri)
            .setReport(report, activity.getCacheDir())
            .setReportConfig(reportConfig.setFlags(1).setVersion(theme))
            .toIntent();
    controller.intentSender.createHelp(activity).launch(intent);
  }

  LaunchIntentCallback(FeedbackController controller, String uriString, Activity activity) {
    this.controller = controller;
    this.uriString = uriString;
    this.activity = activity;
  }
}

/*
 * FeedbackCallback used by sendFeedbackWithCallback. It uploads the built report through an
 * operation over the controller's feedback client, then registers a DisconnectListener so the
 * client is disconnected and onComplete runs once the result arrives.
 */
package unnamed;

/** Callback that uploads the built report. */
final class ReportCallback implements FeedbackCallback {

  private final FeedbackController controller;
  private final Runnable onComplete;

  @Override
  public final void onReport(CrashReport report) {
    FeedbackController controller = this.controller;
    Runnable completion = this.onComplete;
    controller.uploader
        .createOperation(controller.feedbackClient)
        .execute(report)
        .setResultCallback(new DisconnectListener(controller, completion));
  }

  ReportCallback(FeedbackController controller, Runnable onComplete) {
    this.controller = controller;
    this.onComplete = onComplete;
  }
}

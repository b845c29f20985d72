/*
 * Receives the result of the report upload that ReportCallback starts. It then disconnects the
 * controller's shared feedback client and runs the caller's completion, in that order, so
 * disconnection happens before any completion code runs.
 */
package unnamed;

/** Disconnects the client and runs the completion callback (if applicable). */
final class DisconnectListener implements FeedbackResultCallback {

  private final FeedbackController controller;
  private final Runnable completion;

  @Override
  public final void onResult(MappedResult result) {
    FeedbackController controller = this.controller;
    Runnable completion = this.completion;
    String completionString = String.valueOf(completion);
    new StringBuilder(31 + String.valueOf(completionString).length())
        .append("Disconnecting feedback client: ")
        .append(completionString);
    // The client field is nullable on the controller, hence the check. The completion below is
    // optional for the same reason.
    if (controller.feedbackClient != null) {
      controller.feedbackClient.disconnect();
    }
    if (completion != null) {
      completion.run();
    }
  }

  DisconnectListener(FeedbackController controller, Runnable completion) {
    this.controller = controller;
    this.completion = completion;
  }
}

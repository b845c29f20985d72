package unnamed;

/** Handles a built report. */
interface FeedbackCallback {
  /**
   * Called once per task from FeedbackTask.deliverReport with the finished report.
   */
  void onReport(CrashReport report);
}

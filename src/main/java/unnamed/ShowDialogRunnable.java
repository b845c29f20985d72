/*
 * Delayed step that shows a FeedbackTask's progress dialog and records startTime, so onPostExecute
 * can keep it up for the minimum time.
 */
package unnamed;

import android.os.AsyncTask;

final class ShowDialogRunnable implements Runnable {

  private final FeedbackTask task;

  @Override
  public final void run() {
    // Once the task is no longer running, a dialog shown now would never be closed.
    if (task.getStatus() != AsyncTask.Status.RUNNING) {
      return;
    }
    if (task.progressDialog != null && FeedbackController.isActivityAlive(task.activity)) {
      task.startTime = System.currentTimeMillis();
      task.progressDialog.show();
    }
  }

  ShowDialogRunnable(FeedbackTask task) {
    this.task = task;
  }
}

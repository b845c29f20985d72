/*
 * Reports the owner's download percentage to its callback and posts itself again every 250 ms.
 */
package unnamed;

final class ProgressPoller implements Runnable {
  private final DownloadManagerSource owner;

  ProgressPoller(DownloadManagerSource owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    // Polling stops once notifySuccess or notifyError has cleared the callback.
    if (owner.callback != null) {
      int progress = owner.queryProgress();

      if (FieldInjector.getEnvironment() == BuildFlag.DEV) {
        String.format("Download progress: %d", progress);
      }

      owner.callback.progress(progress, 100);

      owner.handler.postDelayed(owner.progressRunnable, 250);
    }
  }
}

/*
 * Filters fetched threads through the notification handler and shows the ones it accepts; the work
 * runs as a task on the sync controller's executor, not on the calling thread.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The callback of latest-threads fetches (FetchLatestThreadsCallbackFactory): shows the threads
 * fetched for an account that the app's notification handler lets through.
 */
public final class FetchLatestThreadsCallback {
  public final SyncController syncController;

  public final ChannelStore accountStore;

  public final Helper helper;

  public final ApiClient2 notifier;

  public final MediaCache eventLogger;

  public FetchLatestThreadsCallback(
      SyncController syncController,
      ChannelStore accountStore,
      Helper helper,
      ApiClient2 notifier,
      MediaCache eventLogger) {
    this.syncController = syncController;
    this.accountStore = accountStore;
    this.helper = helper;
    this.notifier = notifier;
    this.eventLogger = eventLogger;
  }

  /**
   * Shows the fetched threads that the handler lets through, in the notification executor's
   * service; a null account means none.
   */
  public void onThreadsFetched(ChimeAccount account, List<ThreadModel> threads) {
    // threads is read when the task runs, not when this method returns, so a caller that changes
    // the list afterwards changes what is filtered.
    syncController.executor.executeInService(() -> {
      // The handler is looked up on every call rather than kept, and the cast throws
      // ClassCastException if a different type is stored.
      ChimeThreadIdProvider handler =
          (ChimeThreadIdProvider) syncController.repository.settings.notificationHandler.get();
      List<ThreadModel> shown = new ArrayList<>();
      for (ThreadModel thread : threads) {
        if (handler.getThreadId(account, thread) == PageState.SHOWN) {
          shown.add(thread);
        }
      }
      // showNotifications is called even when no thread passed, with an empty list, and the shown
      // threads keep their fetched order.
      notifier.showNotifications(account, shown, PageState.DEFAULT);
    });
  }
}

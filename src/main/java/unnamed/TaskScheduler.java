/*
 * Forwards HeapDumpMetric results to a ResultListener2 and can report whether the device is
 * offline. The inner NetworkState reads the current ProcessConfig through the provider on each
 * check, so it needs no setup beyond construction.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.Nullable;

import javax.inject.Provider;

/**
 * Hands the metrics a {@link ChimeTaskScheduler} records to the metric recorder, on the caller's
 * thread when the mode is {@link PageState#DIRECT} and otherwise on the executor.
 */
final class TaskScheduler {
  private final ResultListener2 recorder;
  /** Supplies the {@link ProcessConfig} of the process the metrics are recorded in. */
  private final Provider processConfigProvider;
  /** Supplies the ScheduledExecutorService that background dispatches run on. */
  public final Provider executorProvider;
  public final int mode;
  public final NetworkState networkState;

  TaskScheduler(
      ResultListener2 recorder,
      Provider processConfigProvider,
      Provider executorProvider,
      int mode,
      int minRetryPeriodSec) {
    this.recorder = recorder;
    this.processConfigProvider = processConfigProvider;
    this.executorProvider = executorProvider;
    this.mode = mode;
    // NetworkState is an inner class, so it reaches this scheduler's processConfigProvider;
    // building it here gives each scheduler exactly one instance.
    this.networkState = new NetworkState();
  }

  /** Passes the metric to the recorder; the account, sync and process state go with no metric here. */
  void runTask(
      @Nullable String accountName,
      boolean requestSync,
      HeapDumpMetric metric,
      @Nullable ProcessStateProto priority,
      @Nullable String searcherId) {
    recorder.onResult(metric);
  }

  /** Whether the device has a network connection, asked of the connectivity service. */
  final class NetworkState {
    boolean isOffline() {
      // The config is fetched on every call, so a changed provider result is seen on the next
      // check.
      ProcessConfig config = (ProcessConfig) processConfigProvider.get();
      ConnectivityManager manager =
          (ConnectivityManager) config.context.getSystemService(Context.CONNECTIVITY_SERVICE);
      // A missing connectivity service is treated like having no active network, so the device
      // counts as offline.
      NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
      // Example: an active network that is still connecting gives isConnected false, so isOffline
      // returns true.
      return info == null || !info.isConnected();
    }
  }
}

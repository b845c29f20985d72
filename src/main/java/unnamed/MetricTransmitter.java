/*
 * For each result, opens a new connection through the tracker for the log source and logs the
 * metric's serialized bytes there.
 */
package unnamed;

import android.content.Context;

/**
 * Sends each metric to the usage log under the given log source, for the account the name
 * supplier names, or for no account when it gives null.
 */
final class MetricTransmitter implements ResultListener2 {
  private final Context context;
  private final Tracker tracker;
  private final String logSource;
  private final NameSupplier accountSupplier;

  MetricTransmitter(Context context, Tracker tracker, String logSource, NameSupplier accountSupplier) {
    this.context = context;
    this.tracker = tracker;
    this.logSource = logSource;
    this.accountSupplier = accountSupplier;
  }

  @Override
  public void onResult(HeapDumpMetric metric) {
    // The account name is asked for on every call, so a change of account applies to the next
    // metric sent.
    tracker.createConnection(context, logSource).log(metric.toByteArray(), accountSupplier.getName());
  }
}

/*
 * Each pair from getDirStats, a path and a size, becomes one DirStatsProto in a single
 * HeapDumpMetric handed to the module's default dispatch; the limit, patterns and preferences are
 * read from the module on every run.
 */
package unnamed;

import android.util.Pair;

/**
 * Measures the app's storage for the package metric: the size of its data directory and of the
 * directories below it down to the module's depth limit, leaving out those an excluded pattern
 * matches. It dispatches the sizes and notes the time, unless a measurement was sent within the
 * send interval.
 */
final class PackageMetricTask implements Runnable {
  private final PackageMetricModule module;

  PackageMetricTask(PackageMetricModule module) {
    this.module = module;
  }

  @Override
  public void run() {
    // isSendDue is true while the last send is fresh, that is less than the interval ago.
    if (PackageMetricModule.isSendDue(module.preferences)) {
      DiagnosticLogger.debug("PackageMetric", "Sent within the interval; not measured again");
      return;
    }
    HeapDumpMetric.Builder metric = HeapDumpMetric.newBuilder();
    for (Object entry : PrimesUtil.getDirStats(module.application, module.limit, module.excludedPatterns)) {
      // The casts assume each pair holds a String and a Long; any other type throws
      // ClassCastException.
      Pair dir = (Pair) entry;
      metric.addDirStats(DirStatsProto.of((String) dir.first, (Long) dir.second));
    }
    module.dispatchDefault((HeapDumpMetric) metric.build());
    // The time is recorded only after dispatch returns, so a run that throws before this line
    // keeps the old timestamp and the next run measures again.
    PrimesUtil.recordTimestamp(module.preferences, "primes.packageMetric.lastSendTime");
  }
}

/*
 * Metric recorder that ignores every heap dump metric it receives.
 */
package unnamed;

final class NoOpMetricRecorder implements ResultListener2
{
    @Override
    public final void onResult(final HeapDumpMetric heapDumpMetric) {
    }
}

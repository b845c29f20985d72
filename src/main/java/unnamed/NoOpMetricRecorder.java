package unnamed;

/**
 * Discards every heap dump metric it receives.
 */
final class NoOpMetricRecorder implements ResultListener
{
    @Override
    public final void onResult(final HeapDumpMetric heapDumpMetric) {
    }
}

/*
 * Measures the application's total PSS, logs it and passes it to checkAndDumpHeap, which records
 * the sample and may dump the heap. Once the sampler is calibrated, it saves the calibrated flag,
 * which makes CalibrationTask skip its report, and reports the estimated ratio for this reading.
 */
package unnamed;

final class SampleTask implements Runnable {
    private final ActivityStartListener listener;

    SampleTask(final ActivityStartListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        final int totalPss = MemoryUsage.getTotalPss(((ChimeTaskScheduler)this.listener.module).application);
        final StringBuilder sb = new StringBuilder(36);
        sb.append("Background total pss kb: ");
        sb.append(totalPss);
        DiagnosticLogger.info("MiniHeapDumpMetric", sb.toString());
        this.listener.module.checkAndDumpHeap(totalPss);
        final MiniHeapDumpModule module = this.listener.module;
        if (module.memorySampler.isCalibrated()) {
            module.preferences.edit().putBoolean("primes.miniheapdump.isCalibrated", true).apply();
            module.reportCalibration((IndexedRatio)IndexedRatio.newBuilder().setRatio((float)module.memorySampler.estimateRatio(totalPss)).build());
        }
    }
}

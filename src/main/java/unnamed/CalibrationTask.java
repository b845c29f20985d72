/*
 * Runs from CalibrationListener. It first unregisters that listener, so later activity starts skip
 * it. Then, unless preferences already record calibration, it reports a measurement whose id is
 * the current sample count.
 */
package unnamed;

final class CalibrationTask implements Runnable {
    private final CalibrationListener listener;

    CalibrationTask(final CalibrationListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.module.lifecycleRegistry.unregister(this.listener.module.calibrationListener);
        if (this.listener.module.preferences.getBoolean("primes.miniheapdump.isCalibrated", false)) {
            return;
        }
        DiagnosticLogger.info("MiniHeapDumpMetric", "Logging calibration status");
        this.listener.module.reportCalibration((IndexedRatio)IndexedRatio.newBuilder().setId(this.listener.module.memorySampler.samples.size()).build());
    }
}

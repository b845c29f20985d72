/*
 * Callback of the gate's pauseTask: on the main thread, it clears paused and wakes the threads
 * waiting on resumed.
 */
package unnamed;

final class GateReleaser implements Runnable {
    private final ExecutionGate gate;

    GateReleaser(ExecutionGate gate) {
        this.gate = gate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ExecutionGate gate = this.gate;
        MainThread2.assertMainThread();
        gate.lock.lock();
        try {
            gate.paused = false;
            // Uses signalAll because several pool threads may be waiting at once.
            gate.resumed.signalAll();
        } finally {
            gate.lock.unlock();
        }
    }
}

/*
 * The posted runnable of DelayedTask clears the pending time under the lock, then runs the
 * callback outside it, so the callback can schedule a fresh run.
 */
package unnamed;

final class DelayedTaskRunner implements Runnable {
    private final DelayedTask owner;

    DelayedTaskRunner(DelayedTask owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        synchronized (this.owner.lock) {
            this.owner.scheduledTime = -1L;
        }
        this.owner.callback.run();
    }
}

/*
 * Runs on the resume executor: while the gate is paused it resubmits its owner to the owner's
 * executor; otherwise it runs the wrapped task right here.
 */
package unnamed;

final class GatedRunnableRunner implements Runnable {
    private final GatedRunnable owner;

    GatedRunnableRunner(GatedRunnable owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.owner.gate.isPaused()) {
            this.owner.executor.execute(this.owner.self);
        } else {
            this.owner.wrapped.run();
        }
    }
}

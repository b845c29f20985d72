/*
 * Carries one task through the gate. Each run posts checkTask to the resume executor, which either
 * runs the task or sends this same object back to executor to try again.
 */
package unnamed;

import java.util.concurrent.Executor;

final class GatedRunnable implements Runnable {
    public final ExecutionGate gate;
    public final Executor executor;
    public final Runnable wrapped;
    private final Executor resumeExecutor;
    private final Runnable checkTask = new GatedRunnableRunner(this);
    /**
     * Lets GatedRunnableRunner resubmit this instance, so each retry reuses one object.
     */
    public final Runnable self = this;

    GatedRunnable(ExecutionGate executionGate, Executor executor, Runnable wrapped, Executor resumeExecutor) {
        this.gate = executionGate;
        this.executor = executor;
        this.wrapped = wrapped;
        this.resumeExecutor = resumeExecutor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.resumeExecutor.execute(this.checkTask);
    }
}

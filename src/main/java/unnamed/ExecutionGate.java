/*
 * Executor whose tasks run on the main thread, but only while paused is false. A GatedRunnable
 * carries each task back and forth between the main handler and BIND_CPU. BIND_CPU workers block
 * on resumed in beforeExecute until GateReleaser, the callback of pauseTask, clears paused and
 * signals them.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class ExecutionGate implements Executor {
    public static final ExecutionGate INSTANCE = new ExecutionGate();
    public final ReentrantLock lock = new ReentrantLock();
    public final Condition resumed = this.lock.newCondition();
    /**
     * Scheduling this task with a delay ends any pause once the delay has passed.
     */
    public final DelayedTask pauseTask = new DelayedTask(MainThread2.mainHandler, new GateReleaser(this));
    public boolean paused = false;

    public final boolean isPaused() {
        this.lock.lock();
        try {
            return this.paused;
        } finally {
            this.lock.unlock();
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        Runnable gatedRunnable = new GatedRunnable(this, BindExecutors.CPU_EXECUTOR, runnable, MainThread2.mainExecutor);
        if (!isPaused()) {
            gatedRunnable.run();
        } else {
            // While paused, the task goes to a BIND_CPU thread, which blocks before running it
            // until the gate resumes.
            BindExecutors.CPU_EXECUTOR.execute(gatedRunnable);
        }
    }
}

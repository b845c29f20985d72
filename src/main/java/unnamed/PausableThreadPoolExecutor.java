/*
 * Thread pool that, when built with pauseWhileBackground, makes a worker wait before each task
 * while ExecutionGate.INSTANCE is paused.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class PausableThreadPoolExecutor extends ThreadPoolExecutor {
    private final boolean pauseWhileBackground;

    PausableThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue workQueue, ThreadFactory threadFactory, boolean pauseWhileBackground) {
        super(corePoolSize, maximumPoolSize, 10L, unit, workQueue, threadFactory);
        this.pauseWhileBackground = pauseWhileBackground;
    }

    @Override // java.util.concurrent.ThreadPoolExecutor
    protected final void beforeExecute(Thread thread, Runnable runnable) {
        super.beforeExecute(thread, runnable);
        // This runs on the worker after the task has left the queue, so while the gate is paused
        // the task is held on this thread.
        if (this.pauseWhileBackground) {
            ExecutionGate gate = ExecutionGate.INSTANCE;
            // Worker threads wait here while the gate is paused
            if (!MainThread2.isMainThread()) {
                gate.lock.lock();
                try {
                    // The loop checks paused again after each wakeup, which covers spurious
                    // wakeups and a pause set again before this thread gets the lock.
                    // awaitUninterruptibly means an interrupt does not end the wait.
                    while (gate.paused) {
                        gate.resumed.awaitUninterruptibly();
                    }
                } finally {
                    gate.lock.unlock();
                }
            }
        }
    }
}

/*
 * Queues tasks under a lock on the deque, with a running flag, so only one chain of hand-offs
 * exists. Each task's wrapper calls scheduleNext in finally.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs the tasks given to it one at a time, in the order given, on the executor that it wraps:
 * the next task is handed on when the one before has ended, even when that one threw.
 */
public final class SerialExecutor implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private boolean running;

    SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final void execute(Runnable runnable) {
        synchronized (tasks) {
            tasks.add(runnable);
            // A chain is already running and will poll this task; starting another would run two
            // tasks at once.
            if (running) {
                return;
            }
            running = true;
        }
        scheduleNext();
    }

    private void scheduleNext() {
        Runnable next;
        synchronized (tasks) {
            next = tasks.poll();
            // running is cleared under the same lock that execute checks, so a task added now
            // starts a new chain instead of being stranded.
            if (next == null) {
                running = false;
                return;
            }
        }
        executor.execute(() -> {
            try {
                next.run();
            } finally {
                scheduleNext();
            }
        });
    }
}

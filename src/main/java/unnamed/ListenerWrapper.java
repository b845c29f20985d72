/*
 * Pairs a task listener with an executor so that completion is delivered on that executor.
 * dispatch wraps the task in a TaskDispatchRunnable and hands it over, and the static getters let
 * that runnable reach the listener and the lock.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * A task's completion listener with the executor that it runs on.
 */
public final class ListenerWrapper {
    private final Executor executor;
    /**
     * A private monitor for each wrapper; the only way to reach it from outside is getLock.
     */
    private final Object lock = new Object();
    private final TaskListener listener;

    public ListenerWrapper(@NonNull Executor executor, @NonNull TaskListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public static Object getLock(ListenerWrapper wrapper) {
        return wrapper.lock;
    }

    public static TaskListener getListener(ListenerWrapper wrapper) {
        return wrapper.listener;
    }

    /**
     * Tells the listener of the finished task on its executor.
     */
    public final void dispatch(@NonNull Task task) {
        this.executor.execute(new TaskDispatchRunnable(this, task));
    }
}

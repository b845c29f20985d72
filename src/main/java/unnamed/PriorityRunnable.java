/*
 * Sets priority 10 from inside the worker thread, since setThreadPriority(int) acts on the calling
 * thread, and then runs the task.
 */
package unnamed;

final class PriorityRunnable implements Runnable {
    private final Runnable delegate;

    PriorityRunnable(Runnable runnable) {
        this.delegate = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        android.os.Process.setThreadPriority(10);
        this.delegate.run();
    }
}

/*
 * Runnable that hands a task to one wrapped listener's onComplete, holding the wrapper's lock and
 * skipping the call when the wrapper has no listener.
 */
package unnamed;

public final class TaskDispatchRunnable implements Runnable {
    private final ListenerWrapper listener;
    private final Task task;

    public TaskDispatchRunnable(ListenerWrapper listener, Task task) {
        this.listener = listener;
        this.task = task;
    }

    @Override
    public final void run() {
        // The null check and the call both run under the wrapper's lock, so they use the same
        // listener reference.
        synchronized(ListenerWrapper.getLock(this.listener)) {
            if(ListenerWrapper.getListener(this.listener) != null) {
                ListenerWrapper.getListener(this.listener).onComplete(this.task);
            }

        }
    }
}

/*
 * Makes pool threads for a NamedExecutor. Each thread joins the executor's ThreadGroup, gets the
 * lowest Java priority, and runs its task inside a PriorityRunnable.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class NamedThreadFactory implements ThreadFactory {
    private final NamedExecutor owner;
    private final AtomicInteger threadCounter;

    NamedThreadFactory(NamedExecutor owner) {
        this.owner = owner;
        this.threadCounter = new AtomicInteger(1);
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Runnable priorityRunnable = new PriorityRunnable(runnable);
        NamedExecutor namedExecutor = this.owner;
        String executorName = String.valueOf(namedExecutor);
        // The counter starts at 1, so the BIND_CPU pool names its threads BIND_CPU #1, BIND_CPU #2
        // and so on.
        int andIncrement = this.threadCounter.getAndIncrement();
        // The 13 covers the space and hash plus up to eleven characters for an int with its sign.
        StringBuilder threadName = new StringBuilder(executorName.length() + 13);
        threadName.append(executorName);
        threadName.append(" #");
        threadName.append(andIncrement);
        Thread thread = new Thread(this.owner.threadGroup, priorityRunnable, threadName.toString());
        thread.setPriority(1);
        return thread;
    }
}

/*
 * A named executor that adds itself to a static list and sends every execute call through a serial
 * executor built by ExecutorHelper.wrap. One constructor builds its own thread pool: a ThreadGroup
 * of the same name holds its threads, NamedThreadFactory makes them, and they wait at the
 * ExecutionGate. The other constructor wraps an ExecutorService it is given. toString returns the
 * name, which NamedThreadFactory uses to name threads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class NamedExecutor implements Executor {
    private static final List instances;
    private final ExecutorService executorService;
    private final String name;
    private final int priority;
    private final SerialExecutor serialExecutor;
    public final ThreadGroup threadGroup;

    static {
        Logger.forClass(BindExecutors.class);
        instances = new ArrayList();
        new LinkedHashSet();
    }

    public NamedExecutor(String name, int corePoolSize, boolean pauseWhileBackground) {
        // Runs tasks directly off the main thread, through this executor on it; never used
        Executor offMainExecutor = runnable -> {
            if (!MainThread2.isMainThread()) {
                runnable.run();
                return;
            }
            execute(runnable);
        };
        this.name = name;
        // Each instance built is appended here and stays reachable through this static list.
        instances.add(this);
        this.priority = 2;
        this.threadGroup = new ThreadGroup(name);
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory(this);
        // Core and maximum size are both priority, which is 2, so the pool has at most two
        // threads, and extra tasks wait in the unbounded queue. The final true turns on the gate
        // wait in beforeExecute.
        this.executorService = new PausableThreadPoolExecutor(this.priority, this.priority, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue(), namedThreadFactory, true);
        this.serialExecutor = ExecutorHelper.wrap(this.executorService);
    }

    public NamedExecutor(String name, ExecutorService executorService) {
        // Runs tasks directly off the main thread, through this executor on it; never used
        Executor offMainExecutor = runnable -> {
            if (!MainThread2.isMainThread()) {
                runnable.run();
                return;
            }
            execute(runnable);
        };
        this.name = name;
        instances.add(this);
        this.priority = 1;
        this.threadGroup = new ThreadGroup(name);
        this.executorService = executorService;
        this.serialExecutor = ExecutorHelper.wrap(this.executorService);
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.serialExecutor.execute(runnable);
    }

    @Override
    public final String toString() {
        return this.name;
    }
}

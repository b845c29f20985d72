package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import javax.inject.Provider;

/**
 * Holds callbacks until a UncaughtHandlerSetup instance is available, then runs them against it.
 */
final class DeferredUncaughtHandlerSetup implements UncaughtHandlerSetup {
    public final Optional handlerOptional;
    public final AtomicReference pendingRunnable;
    public final AtomicReference pendingLatch;
    public final Queue pendingCallbacks;
    public volatile UncaughtHandlerSetup instance;

    DeferredUncaughtHandlerSetup(final boolean b) {
        this.pendingRunnable = new AtomicReference();
        this.pendingLatch = new AtomicReference();
        this.pendingCallbacks = new ConcurrentLinkedQueue();
        // When b is true, a concurrent map is wrapped; otherwise the absent config is used.
        this.handlerOptional = (b ? Optional.of(new ConcurrentHashMap()) : Absent.INSTANCE);
    }

    public Application application;
    /** Supplies the executor that Primes work runs on. */
    public Provider executorSupplier;
    /** Counted down when the initialization runnable ends, whether or not it succeeded. */
    public final CountDownLatch latch = new CountDownLatch(1);
    private final AtomicBoolean started = new AtomicBoolean();

    DeferredUncaughtHandlerSetup(final Application application, final Provider executorSupplier, final boolean earlyTimers) {
        this(earlyTimers);
        this.application = application;
        this.executorSupplier = executorSupplier;
    }

    /** Checks that Primes is being set up on the main thread. */
    static void initialize() {
        if (!PrimesUtil.isMainThread()) {
            throw new RuntimeException("Must be called on the main thread");
        }
    }

    /**
     * Returns the runnable that initializes the task in the background. Its deferred-task lists
     * listen to the application's lifecycle from now on.
     */
    static Runnable createRunnable(final DeferredUncaughtHandlerSetup task, final ConfigSource configSource, final Provider flagsSupplier, final Provider preferencesSupplier, final Provider shutdownSupplier) {
        final ActivityLifecycleRegistry registry = ActivityLifecycleRegistry.getInstance(task.application);
        return new PrimesBackgroundInit(task, configSource, flagsSupplier, preferencesSupplier, shutdownSupplier, new PendingTaskList(registry), new ActivityTaskQueue(registry, task.executorSupplier));
    }

    /** Keeps the initialization runnable and latch, so a crash before it has run can start it. */
    final void setRunnable(final Runnable runnable) {
        this.pendingRunnable.set(runnable);
        this.pendingLatch.set(this.latch);
    }

    /**
     * Initializes the task. A crash may already have started the same runnable on another thread,
     * so only the first call does the work. Unless the shutdown supplier says Primes is shut down,
     * it builds the metric services that the configuration enables (see {@link
     * PrimesMetricServices}) and hands them to the waiting callbacks. The deferred-task lists get
     * no tasks, so they stop listening.
     */
    static void initialize(final DeferredUncaughtHandlerSetup task, final ConfigSource configSource, final Provider flagsSupplier, final Provider preferencesSupplier, final Provider shutdownSupplier, final PendingTaskList pendingTasks, final ActivityTaskQueue activityQueue) {
        if (!task.started.compareAndSet(false, true)) {
            return;
        }
        pendingTasks.shutdown();
        activityQueue.shutdown();
        if ((Boolean) shutdownSupplier.get()) {
            DiagnosticLogger.info("Primes", "Primes is shut down");
            task.fail();
            return;
        }
        final UncaughtHandlerSetup component = new PrimesMetricServices(task.application, configSource.getConfig(), (SharedPreferences) preferencesSupplier.get(), task.executorSupplier);
        synchronized (task.pendingCallbacks) {
            task.instance = component;
        }
        task.drainCallbacks(component);
    }

    /** Gives up on initialization: queued callbacks are dropped and the no-op setup takes over. */
    final void fail() {
        synchronized (this.pendingCallbacks) {
            this.pendingCallbacks.clear();
            this.instance = new NoOpUncaughtHandlerSetup();
        }
    }

    /** Runs the runnable on the executor; if the executor refuses it, initialization has failed. */
    static void runOn(final ExecutorService executor, final DeferredUncaughtHandlerSetup task, final Runnable runnable) {
        try {
            executor.execute(runnable);
        }
        catch (RejectedExecutionException ex) {
            DiagnosticLogger.warn("Primes", "Primes failed to start initialization");
            task.fail();
        }
    }

    /**
     * Under the queue lock, queues the callback while instance is null and otherwise runs it at
     * once.
     */
    private final void enqueueOrRun(final PrimesReadyCallback primesReadyCallback) {
        synchronized (this.pendingCallbacks) {
            if (this.instance == null) {
                this.pendingCallbacks.add(primesReadyCallback);
            }
            else {
                primesReadyCallback.onPrimesReady(this.instance);
            }
        }
    }

    /**
     * Removes and runs queued callbacks in FIFO order until the queue is empty. Callbacks added
     * meanwhile are also run.
     */
    final void drainCallbacks(final UncaughtHandlerSetup primesComponent) {
        for (PrimesReadyCallback primesReadyCallback = (PrimesReadyCallback)this.pendingCallbacks.poll(); primesReadyCallback != null; primesReadyCallback = (PrimesReadyCallback)this.pendingCallbacks.poll()) {
            primesReadyCallback.onPrimesReady(primesComponent);
        }
    }

    @Override
    public final void startDeferred() {
        this.enqueueOrRun(new StartPrimesCallback());
    }

    @Override
    public final void installHandler() {
        // Wraps the current default handler, which may be null, and installs the wrapper as the
        // new default.
        Thread.setDefaultUncaughtExceptionHandler(this.wrapUncaughtExceptionHandler(Thread.getDefaultUncaughtExceptionHandler()));
    }

    @Override
    public final Thread.UncaughtExceptionHandler wrapUncaughtExceptionHandler(final Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        // All wrappers share the pending runnable and latch, so whichever crashes first can start
        // initialization.
        final DeferringExceptionHandler deferringExceptionHandler = new DeferringExceptionHandler(uncaughtExceptionHandler, this.pendingRunnable, this.pendingLatch);
        this.enqueueOrRun(deferringExceptionHandler);
        return deferringExceptionHandler;
    }

    @Override
    public final void discardPending() {
        // Drops queued callbacks without running them.
        this.pendingCallbacks.clear();
    }
}

/*
 * Builds the deferred Primes component. getComponent creates the task holder, wires up its
 * background initialization runnable and starts it on the executor. It returns the holder at once,
 * so callers can queue callbacks before initialization finishes.
 */
package unnamed;

import android.app.Application;

import javax.inject.Provider;

class PrimesInitializer implements ChimeComponentProvider, PrimesReadyCallback
{
    public final Application application;
    public final Provider executorSupplier;
    public final Provider secondaryExecutorSupplier;
    public final Provider tertiaryExecutorSupplier;
    public final PrimesConfig config;
    public final ConfigSource clock;
    public final ChimeSdkComponentFactory executorHolder;

    PrimesInitializer(final ChimeSdkComponentFactory executorHolder, final Application application, final PrimesConfig config, final ConfigSource clock, final Provider executorSupplier, final Provider secondaryExecutorSupplier, final Provider tertiaryExecutorSupplier) {
        this.executorHolder = executorHolder;
        this.application = application;
        this.config = config;
        this.clock = clock;
        this.executorSupplier = executorSupplier;
        this.secondaryExecutorSupplier = secondaryExecutorSupplier;
        this.tertiaryExecutorSupplier = tertiaryExecutorSupplier;
    }

    @Override
    public UncaughtHandlerSetup getComponent() {
        // The executor supplier comes from DiagnosticLogger.forConfig(config); earlyTimers decides
        // whether the task holds a concurrent map or nothing.
        final DeferredUncaughtHandlerSetup initializationTask = new DeferredUncaughtHandlerSetup(this.application, DiagnosticLogger.forConfig(this.config), this.config.earlyTimers);
        // clock is passed as the config source, and the three suppliers fill the flags,
        // preferences and shutdown slots, in that order.
        final Runnable runnable = DeferredUncaughtHandlerSetup.createRunnable(initializationTask, this.clock, this.executorSupplier, this.secondaryExecutorSupplier, this.tertiaryExecutorSupplier);
        // Stored before execute, so a crash handler can start the runnable itself if it has not
        // run yet.
        initializationTask.setRunnable(runnable);
        this.executorHolder.executor.execute(runnable);
        return initializationTask;
    }

    @Override
    public final void onPrimesReady(final UncaughtHandlerSetup primesComponent) {
        throw new NoSuchMethodError();
    }
}

/*
 * Builds the deferred uncaught-handler setup for Primes and starts its initialization.
 * getComponent creates the task and wraps the config source and the three suppliers into the
 * task's runnable. It attaches that runnable to the task, then runs it either on the configured
 * init executor or through an ExecutorTask on a fresh single-thread executor. The task is returned
 * at once, before initialization has finished.
 */
package unnamed;

import android.app.Application;

import java.util.concurrent.Executors;
import javax.inject.Provider;

/**
 * Sets Primes up with an initialization of its own: unless the thread settings name an executor
 * for it, initialization runs on a new single thread, which is shut down once it is done.
 */
final class DefaultChimeComponent implements ChimeComponentProvider {
  private final Application application;
  private final PrimesConfig config;
  private final ConfigSource configSource;
  private final Provider flagsSupplier;
  private final Provider preferencesSupplier;
  private final Provider shutdownSupplier;
  private final ActivityLifecycleRegistry lifecycleRegistry;

  DefaultChimeComponent(
      Application application,
      PrimesConfig config,
      ConfigSource configSource,
      Provider flagsSupplier,
      Provider preferencesSupplier,
      Provider shutdownSupplier,
      ActivityLifecycleRegistry lifecycleRegistry) {
    this.application = application;
    this.config = config;
    this.configSource = configSource;
    this.flagsSupplier = flagsSupplier;
    this.preferencesSupplier = preferencesSupplier;
    this.shutdownSupplier = shutdownSupplier;
    this.lifecycleRegistry = lifecycleRegistry;
  }

  @Override
  public UncaughtHandlerSetup getComponent() {
    DeferredUncaughtHandlerSetup task =
        new DeferredUncaughtHandlerSetup(
            application, DiagnosticLogger.forConfig(config), config.earlyTimers);
    Runnable runnable =
        DeferredUncaughtHandlerSetup.createRunnable(
            task, configSource, flagsSupplier, preferencesSupplier, shutdownSupplier);
    // Kept before it starts, so a crash in the meantime can run it.
    task.setRunnable(runnable);
    // A configured executor takes the runnable and stays owned by the config, and nothing here
    // shuts it down.
    if (config.initExecutor != null) {
      config.initExecutor.execute(runnable);
    } else {
      new ExecutorTask(task, Executors.newSingleThreadExecutor(), runnable, true).run();
    }
    // Returned while initialization may still be running, so callers must not assume it has
    // completed.
    return task;
  }
}

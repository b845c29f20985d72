/*
 * Creates the enabled metric services from a MetricsConfig, then switches them on or off later.
 * The constructor only creates the memory and package services and reads the crash switch.
 * startDeferred registers the memory listeners and starts the package monitor. installHandler
 * wraps the default uncaught exception handler, and discardPending shuts both services down. A
 * service is null when its metric is absent or disabled, and every method checks for that. All
 * results go to the single recorder taken from the configuration.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import javax.inject.Provider;

/**
 * What Primes hands out once it is initialized: the metric services that its configuration
 * enables, each sending what it records to the configuration's metric recorder (the transmitter to
 * the usage log). {@link #startDeferred} starts the monitors, the memory one (the mini heap dump
 * service) and the package one, and {@link #installHandler} the crash monitor; until then nothing
 * is measured. The code has no service for the timer and network configurations.
 */
final class PrimesMetricServices implements UncaughtHandlerSetup {
  private final Application application;
  private final ResultListener2 recorder;
  @Nullable private final MiniHeapDumpModule memoryService;
  @Nullable private final PackageMetricModule packageService;
  private final boolean crashEnabled;

  /**
   * The configuration holds the memory metric in its cpu slot, the crash metric in its frame slot
   * and the package metric in its battery slot (see {@link PrimesUtil#buildMetricsConfig}).
   */
  PrimesMetricServices(
      Application application,
      MetricsConfig config,
      SharedPreferences preferences,
      Provider executorSupplier) {
    this.application = application;
    // Every service created below, and the crash handler, report to this one recorder.
    this.recorder = config.getSettings();
    // A Provider, so the process name is looked up only when a service asks for a ProcessConfig.
    // Each call looks it up again and builds a new ProcessConfig.
    Provider processConfig = () -> new ProcessConfig(application, ProcessUtils.getProcessName());
    Optional memory = config.getCpuMetrics();
    // The service is created only when the metric is present and its enabled flag is true. The
    // value 0.95 is passed through to the memory service unchanged.
    memoryService =
        memory.isPresent() && ((MemoryMetric) memory.get()).enabled
            ? MiniHeapDumpModule.getInstance(
                recorder, application, processConfig, executorSupplier, preferences, 0.95)
            : null;
    Optional packages = config.getBatteryMetrics();
    packageService =
        packages.isPresent() && ((PackageMetric) packages.get()).enabled
            ? PackageMetricModule.create(
                recorder, application, processConfig, executorSupplier, preferences, Absent.INSTANCE)
            : null;
    Optional crash = config.getFrameMetrics();
    // Only the switch is kept. No crash service is created, and the handler built in
    // wrapUncaughtExceptionHandler does the recording.
    crashEnabled = crash.isPresent() && ((SamplingConfig) crash.get()).enabled;
  }

  /**
   * Starts the monitors: the memory one samples after activity starts and reports its calibration,
   * the package one measures the storage after the next activity start.
   */
  @Override
  public void startDeferred() {
    if (memoryService != null) {
      // All three listeners go to the memory service's own lifecycle registry. Until startDeferred
      // runs, that service does not see activity events.
      memoryService.lifecycleRegistry.register(memoryService.calibrationListener);
      memoryService.lifecycleRegistry.register(memoryService.activityStartListener);
      memoryService.lifecycleRegistry.register(memoryService.activityPauseListener);
    }
    if (packageService != null) {
      packageService.startMonitoring();
    }
  }

  /** Starts the crash monitor around the current default handler. */
  @Override
  public void installHandler() {
    // Replaces the process-wide default handler with a wrapper around the current one. A handler
    // set by other code afterwards is not wrapped. When the crash metric is on, calling this twice
    // wraps the wrapper, so each crash is recorded twice.
    Thread.setDefaultUncaughtExceptionHandler(
        wrapUncaughtExceptionHandler(Thread.getDefaultUncaughtExceptionHandler()));
  }

  /**
   * With the crash metric enabled, the returned handler records the state of the process first and
   * then hands the crash on to the given one, if any; otherwise the given handler is returned.
   */
  @Override
  public Thread.UncaughtExceptionHandler wrapUncaughtExceptionHandler(
      @Nullable Thread.UncaughtExceptionHandler handler) {
    // With the crash metric off, the given handler is returned unchanged, even when it is null.
    if (!crashEnabled) {
      return handler;
    }
    return (thread, throwable) -> {
      try {
        // Records the process stats before handing the crash on. A RuntimeException here is logged
        // and swallowed, so it cannot replace the crash being reported.
        recorder.onResult(
            (HeapDumpMetric)
                HeapDumpMetric.newBuilder()
                    .setProcessStats(PrimesUtil.getProcessStats(application))
                    .build());
      } catch (RuntimeException e) {
        DiagnosticLogger.error("CrashMetric", "Failed to record the crash", e);
      } finally {
        // In finally, so the given handler runs even when recording throws, including an Error.
        // With no given handler, nothing further happens after recording.
        if (handler != null) {
          handler.uncaughtException(thread, throwable);
        }
      }
    };
  }

  /** Stops the metric services. */
  @Override
  public void discardPending() {
    if (memoryService != null) {
      // The null checks mirror the constructor: a disabled service was never created.
      memoryService.shutdown();
    }
    if (packageService != null) {
      packageService.shutdown();
    }
  }
}

package unnamed;

/**
 * Writes the diagnostic logger's snapshot to the host's own log target, or to the default one.
 */
final class FlushTask implements Runnable {
  
  private final LoggingHost host;

  FlushTask(LoggingHost host) {
    this.host = host;
  }

  @Override
  public final void run() {
    LoggingHost host = this.host;
    // A custom target is created afresh on each run; otherwise the logger's default target
    // receives the snapshot.
    LogTarget rectfier = host.options.useCustomTarget
        ? (LogTarget) host.createTarget()
        : DiagnosticLogger.defaultTarget();
    rectfier.write(DiagnosticLogger.snapshot());
  }
}

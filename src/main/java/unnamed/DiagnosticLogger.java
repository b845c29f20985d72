package unnamed;

import android.util.Log;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import javax.inject.Provider;

/**
 * Logging for Primes. A message is written only when its tag is loggable at the message's level,
 * and it is formatted with its arguments only then.
 */
public final class DiagnosticLogger {

  /** Start and end of the last {@link PrimesApi#initialize} call, in elapsed milliseconds. */
  public static final class Timings {
    public volatile long startTime;
    public volatile long endTime;
  }

  private static final Timings timings = new Timings();

  private DiagnosticLogger() {}

  public static Timings getTimings() {
    return timings;
  }

  public static void debug(String tag, String message, Object... args) {
    if (Log.isLoggable(tag, Log.DEBUG)) {
      Log.d(tag, format(message, args));
    }
  }

  public static void info(String tag, String message, Object... args) {
    if (Log.isLoggable(tag, Log.INFO)) {
      Log.i(tag, format(message, args));
    }
  }

  public static void warn(String tag, String message, Object... args) {
    if (Log.isLoggable(tag, Log.WARN)) {
      Log.w(tag, format(message, args));
    }
  }

  public static void error(String tag, String message, Object... args) {
    if (Log.isLoggable(tag, Log.ERROR)) {
      Log.e(tag, format(message, args));
    }
  }

  public static void error(String tag, String message, Throwable throwable, Object... args) {
    if (Log.isLoggable(tag, Log.ERROR)) {
      Log.e(tag, format(message, args), throwable);
    }
  }

  /**
   * Supplies the executor Primes runs its work on: the one the config holds, or else a pool of
   * the config's size, created on the first get and reused after that.
   */
  public static Provider forConfig(final PrimesConfig config) {
    return new Provider() {
      private ScheduledExecutorService executor;

      @Override
      public synchronized Object get() {
        if (executor == null) {
          if (config.executorService != null) {
            executor = config.executorService;
          } else if (config.threadFactory != null) {
            executor = Executors.newScheduledThreadPool(config.poolSize, config.threadFactory);
          } else {
            executor = Executors.newScheduledThreadPool(config.poolSize);
          }
        }
        return executor;
      }
    };
  }

  /** Formats only when there are arguments, so a message with a bare '%' is kept as it is. */
  private static String format(String message, Object[] args) {
    return args.length == 0 ? message : String.format(Locale.US, message, args);
  }
}

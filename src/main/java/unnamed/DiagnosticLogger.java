/*
 * Collects static helpers of three kinds: level-checked logging through android.util.Log, Primes
 * support, and thin adapters for the notification code. The Primes support covers init timings,
 * the executor provider and the heap dump file. Each log method checks Log.isLoggable before
 * building the string, so a disabled tag costs no formatting. The heap dump file is per process
 * and lives in the cache directory: hprofFile names it, deleteHprof removes it, and upload sends
 * the bytes of a given path and then removes that file. The class has no instance fields; an
 * instance only hands out upstream ids through nextId.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Executor;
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
    /**
     * Volatile, so a value written on the initializing thread is seen by readers on other threads.
     */
    public volatile long startTime;
    public volatile long endTime;
  }

  /**
   * There is one instance for the process; getTimings always returns it, so the writer and the
   * readers share it.
   */
  private static final Timings timings = new Timings();

  public DiagnosticLogger() {}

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
      // The throwable goes to Log.e so its stack trace is printed with the message.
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
          // A supplied executor takes precedence; poolSize and threadFactory are then not used.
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

  /**
   * Whether a serialized heap dump can be uploaded: the upload goes to the usage log at once (see
   * {@link #upload}), so it always can.
   */
  public static boolean isReady(Context context) {
    return true;
  }

  /** The file a heap dump of this process is written to, in the cache directory. */
  public static File hprofFile(Context context) {
    // The process name in the file name keeps the processes of one app from writing to the same
    // file.
    return new File(context.getCacheDir(), PrimesUtil.getSafeProcessName(context) + "_primes.hprof");
  }

  /** Deletes the heap dump file of this process, if there is one. */
  public static void deleteHprof(Context context) {
    File file = hprofFile(context);
    // Delete is tried only when the file exists, so a missing file logs nothing; a failed delete
    // only logs a warning.
    if (file.exists() && !file.delete()) {
      warn("Primes", "Failed to delete %s", file);
    }
  }

  /**
   * Sends the file's content to the usage log under the log source, for no account, and deletes
   * the file once it is sent.
   */
  public static void upload(Context context, String path, String logSource) {
    File file = new File(path);
    try {
      // The file is read whole into memory before logging. The delete runs only if reading and
      // logging returned normally, so on an IOException the file is left in place.
      MiscUtils.newTracker().createConnection(context, logSource).log(Files.readAllBytes(file.toPath()), null);
      file.delete();
    } catch (IOException e) {
      error("Primes", "Failed to read %s", e, path);
    }
  }

  /** Formats only when there are arguments, so a message with a bare '%' is kept as it is. */
  private static String format(String message, Object[] args) {
    // Locale.US keeps digits and decimal points the same whatever the device locale. For example,
    // a message of 50% with no arguments comes back as is, where String.format would throw on the
    // lone '%'.
    return args.length == 0 ? message : String.format(Locale.US, message, args);
  }

  // The notification library's uses of this name follow: the bodies ChimeEventHandler's handlers
  // delegate to, the setters its factories inject through, and the upstream message ids.

  /** Reports the displayed threads under the account's name, or each thread's own if null. */
  public static void handleDisplayed(ChimeEventHandler handler, ChimeAccount account,
      List<ThreadModel> threads, Notification notification) {
    handler.notifyDisplayed(accountName(account), threads);
  }

  public static void handleRemoved(ChimeEventHandler handler, ChimeAccount account,
      List<ThreadModel> threads) {
    handler.notifyRemoved(accountName(account), threads);
  }

  public static void handleClicked(ChimeEventHandler handler, ChimeAccount account,
      List<ThreadModel> threads) {
    handler.notifyClicked(accountName(account), threads);
  }

  /** A dismissal is reported as a removal, that is a swipe. */
  public static void handleDismissed(ChimeEventHandler handler, ChimeAccount account,
      List<ThreadModel> threads) {
    handler.notifyRemoved(accountName(account), threads);
  }

  public static void handleChoiceClicked(ChimeEventHandler handler, ChimeAccount account,
      ThreadModel thread, Options choice) {
    handler.launchClickIntent(accountName(account), thread, choice);
  }

  private static String accountName(ChimeAccount account) {
    // All the handlers share this helper, so each maps a null account to a null name the same way.
    return account == null ? null : account.getAccountName();
  }

  /** Keeps every action, in order. */
  public static List wrapList(List actions) {
    // Returns the same list object, not a copy, so a change made by either side is seen by both.
    return actions;
  }

  public static ImageFetcher wrap(ImageFetcher fetcher) {
    return fetcher;
  }

  public static void setContextHelper(ChimeServiceComponent instance, ContextHelper contextHelper) {
    // These setters write the fields directly, so the instance must already exist; they make no
    // null checks.
    instance.contextHelper = contextHelper;
  }

  public static void setConfig(ChimeServiceComponent instance, ChimeConfig config) {
    instance.config = config;
  }

  public static void setServiceData(ChimeServiceComponent instance, ServiceData serviceData) {
    instance.serviceData = serviceData;
  }

  public static void setExecutor(ResponseHolder instance, Executor executor) {
    instance.executor = executor;
  }

  public static ResponseHolder provideResponseHolder(ResponseHolder holder) {
    return holder;
  }

  /** An instance gives the ids of upstream messages (ChimeUpstreamManager). */
  public static DiagnosticLogger newUpstreamIdGenerator() {
    return new DiagnosticLogger();
  }

  /** A new upstream message id; the "chime-" prefix marks the library's own upstreams. */
  public String nextId() {
    // Each call yields a new random UUID, so the id is chime- followed by 36 characters and no
    // counter has to be stored.
    return "chime-" + UUID.randomUUID();
  }
}

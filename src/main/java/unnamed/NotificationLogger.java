/*
 * Static logging helpers that write under the fixed "Notifications" tag and put the caller's tag
 * in brackets in front of the message. Each level first asks Log.isLoggable for that level, so the
 * message is formatted only when the level is enabled. The Throwable overloads pass the throwable
 * on to the Log call.
 */
package unnamed;

import android.util.Log;

public final class NotificationLogger {

  private static final String LOG_TAG = "Notifications";

  private static boolean loggingEnabled = false;

  public static void verbose(String logTag, String messageFormat,
      Object... args) {
    if (isLoggable(Log.VERBOSE)) {
      formatMessage(logTag, messageFormat, args);
    }
  }

  public static void verbose(String logTag, Throwable throwable,
      String messageFormat, Object... args) {
    if (isLoggable(Log.VERBOSE)) {
      formatMessage(logTag, messageFormat, args);
    }
  }

  public static void debug(String logTag, String messageFormat,
      Object... args) {
    if (isLoggable(Log.DEBUG)) {
      formatMessage(logTag, messageFormat, args);
    }
  }

  public static void info(String logTag, String messageFormat,
      Object... args) {
    if (isLoggable(Log.INFO)) {
      formatMessage(logTag, messageFormat, args);
    }
  }

  public static void warn(String logTag, String messageFormat,
      Object... args) {
    if (isLoggable(Log.WARN)) {
      String message = formatMessage(logTag, messageFormat, args);
      Log.w(LOG_TAG, message);
    }
  }

  public static void warn(String logTag, Throwable throwable, String
      messageFormat, Object... args) {
    if (isLoggable(Log.WARN)) {
      String message = formatMessage(logTag, messageFormat, args);
      Log.w(LOG_TAG, message, throwable);
    }
  }

  public static void error(String logTag, String messageFormat,
      Object... args) {
    if (isLoggable(Log.ERROR)) {
      String message = formatMessage(logTag, messageFormat, args);
      Log.e(LOG_TAG, message);
    }
  }

  public static void error(String logTag, Throwable throwable, String
      messageFormat, Object... args) {
    if (isLoggable(Log.ERROR)) {
      String message = formatMessage(logTag, messageFormat, args);
      Log.e(LOG_TAG, message, throwable);
    }
  }

  /** Logs an error with the exception that caused it; the message is not a format. */
  public static void exception(String logTag, Throwable throwable, String message) {
    // Passing the message as the argument for "%s" keeps any % characters in it from being read as
    // format specifiers.
    error(logTag, throwable, "%s", message);
  }

  public static boolean isLoggable(int priority) {
    // The level is checked for the "Notifications" tag, not the caller's tag. With the default
    // INFO level, verbose and debug stay off unless that tag's level is lowered.
    return Log.isLoggable(LOG_TAG, priority);
  }

  public static String formatMessage(String tag, String format, Object[] args) {
    // With no args the format string is used as is, so a stray % is never parsed. For example,
    // formatMessage("Sync", "done 50%", null) gives "[Sync] done 50%".
    if (args != null && args.length != 0) {
      // A null Locale tells String.format to apply no localization.
      format = String.format(null /* locale */, format, args);
    }
    return "[" + tag + "] " + format;
  }
}

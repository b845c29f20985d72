/*
 * Gives each class a tag taken from its simple name and formats log messages. printer is a public
 * static hook, Android's Log by default, and replacing it redirects every line that goes through
 * it.
 */
package unnamed;

import android.util.Log;

/**
 * A log tag for a class, and the printer that log lines go to (Android's log).
 */
public final class Logger {
    /**
     * Prints one log line at a priority of {@link Log}.
     */
    public interface Printer {
        void println(int priority, String tag, String message);
    }

    public static Printer printer = Log::println;

    public final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger forClass(Class cls) {
        return new Logger(cls.getSimpleName());
    }

    /**
     * Formats the message with its arguments, followed by the throwable's stack where one is given.
     */
    public static String format(Throwable throwable, String format, Object[] args) {
        // String.format is skipped when there are no arguments, so a literal percent sign passes
        // through unchanged. For example, format(null, "100%", null) returns "100%".
        String message = args == null || args.length == 0 ? format : String.format(format, args);
        return throwable == null ? message : message + "\n" + Log.getStackTraceString(throwable);
    }
}

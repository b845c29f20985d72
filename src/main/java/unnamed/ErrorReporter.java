/*
 * A single shared instance reports a caught throwable by printing its stack trace to standard
 * error, and a static helper records a second failure as suppressed by the first.
 */
package unnamed;

/**
 * Handles throwables that are caught and not rethrown: report prints the stack trace, and
 * addSuppressed attaches a second failure to the first one.
 */
public final class ErrorReporter {
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    private ErrorReporter() {}

    public void report(Throwable throwable) {
        throwable.printStackTrace();
    }

    public static void addSuppressed(Throwable primary, Throwable suppressed) {
        // Throwable.addSuppressed throws IllegalArgumentException when both arguments are the same
        // object, and NullPointerException when suppressed is null.
        primary.addSuppressed(suppressed);
    }
}

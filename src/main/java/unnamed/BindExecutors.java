/*
 * Builds the shared BIND_CPU pool at class load, then registers two more named executors: one
 * posts to the main thread, one runs tasks inline.
 */
package unnamed;

public class BindExecutors {
    public static final NamedExecutor CPU_EXECUTOR = new NamedExecutor("BIND_CPU", 2, true);

    static {
        new NamedExecutor("BIND_MAIN", MainThread2.mainExecutor);
        new NamedExecutor("BIND_IMMEDIATE", MainThread2.directExecutor);
    }
}

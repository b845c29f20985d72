/*
 * Process-wide entry point. It holds a no-op instance until the first successful initialize call,
 * then holds the component built by that call.
 */
package unnamed;

public final class PrimesApi {
    private static final PrimesApi NO_OP;
    private static volatile boolean firstInitialization;
    private static volatile PrimesApi instance;
    public final UncaughtHandlerSetup setup;

    static {
        NO_OP = new PrimesApi(new NoOpUncaughtHandlerSetup());
        firstInitialization = true;
        PrimesApi.instance = NO_OP;
    }

    private PrimesApi(final UncaughtHandlerSetup uncaughtHandlerSetup) {
        this.setup = (UncaughtHandlerSetup) PrimesUtil.checkNotNull(uncaughtHandlerSetup);
    }

    /**
     * Later calls log a message and return the existing instance. If getComponent throws, the
     * instance stays no-op, so a later call can try again; the end time is recorded either way.
     */
    public static synchronized PrimesApi initialize(final ChimeComponentProvider chimeComponentProvider) {
        if (PrimesApi.instance != PrimesApi.NO_OP) {
            DiagnosticLogger.info("Primes", "Primes.initialize() is called more than once. This call will be ignored.");
            return PrimesApi.instance;
        }
        try {
            DiagnosticLogger.getTimings().startTime = PrimesUtil.currentElapsedMillis();
            return PrimesApi.instance = new PrimesApi(chimeComponentProvider.getComponent());
        }
        finally {
            DiagnosticLogger.getTimings().endTime = PrimesUtil.currentElapsedMillis();
        }
    }
}

/*
 * Singleton thread factory that names each thread Primes-preInit; the crash handler uses it to run
 * pending initialization on a separate thread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

final class PreInitThreadFactory implements ThreadFactory
{
    public static final ThreadFactory INSTANCE;

    @Override
    public final Thread newThread(final Runnable runnable) {
        return new Thread(runnable, "Primes-preInit");
    }

    private PreInitThreadFactory() {
    }

    static {
        INSTANCE = new PreInitThreadFactory();
    }
}

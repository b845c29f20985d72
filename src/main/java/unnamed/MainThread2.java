/*
 * Main-thread helpers: a Handler on the main looper, an executor that posts to that Handler, an
 * executor that runs each task inline on the caller's thread, and a check for the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

public final class MainThread2 {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final ExecutorService mainExecutor = new HandlerExecutorService(MainThread2.mainHandler::post);
    /**
     * Read once at class load; isMainThread compares this thread with the current thread by
     * identity.
     */
    private static Thread mainThread = Looper.getMainLooper().getThread();
    public static final ExecutorService directExecutor = new HandlerExecutorService(Runnable::run);

    public static void assertMainThread() {
        ExecutorHelper.checkState(isMainThread(), "Not on the main thread");
    }

    public static boolean isMainThread() {
        return mainThread == Thread.currentThread();
    }
}

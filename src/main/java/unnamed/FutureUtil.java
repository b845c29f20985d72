/*
 * Both helpers return a CompletableFuture that is already complete, so get never blocks: one
 * yields the value, the other throws.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/** Futures that are already done. */
public final class FutureUtil {
  private FutureUtil() {}

  public static Future immediateFuture(Object value) {
    // A null value is accepted, and get then returns null.
    return CompletableFuture.completedFuture(value);
  }

  /** get throws an ExecutionException with the given cause. */
  public static Future immediateFailedFuture(Throwable cause) {
    CompletableFuture future = new CompletableFuture();
    future.completeExceptionally(cause);
    return future;
  }
}

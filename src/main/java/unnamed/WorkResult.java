/*
 * Pairs a result code with an optional cause. SUCCESS is one shared instance with no cause, while
 * each call to a failure factory builds a new result carrying the given throwable, which may be
 * null.
 */
package unnamed;

import android.support.annotation.Nullable;

public abstract class WorkResult {
  public static final WorkResult SUCCESS =
      new WorkResultBuilder()
          .setCode(WorkResultCode.SUCCESS)
          .build();

  public static final WorkResult permanentFailure(@Nullable Throwable e) {
    return new WorkResultBuilder()
      .setCode(WorkResultCode.PERMANENT_FAILURE)
      .setCause(e)
      .build();
  }

  public static final WorkResult transientFailure(@Nullable Throwable e) {
    return new WorkResultBuilder()
      .setCode(WorkResultCode.TRANSIENT_FAILURE)
      .setCause(e)
      .build();
  }

  public abstract WorkResultCode getCode();

  @Nullable
  public abstract Throwable getCause();

  WorkResult() {}
}

package unnamed;

import android.os.SystemClock;
import android.support.annotation.Nullable;

public abstract class Timeout {
 /**
  * Creates an unlimited timeout that starts at the current uptime clock, which does not count deep
  * sleep.
  */
 public static Timeout createNow() {
  return new TimeoutBuilder()
   .setValue(null)
   .setStartTime(SystemClock.uptimeMillis())
   .build();
  }

  public final boolean isUnlimited() {
    return getValue() == null;
  }

  /**
   * Returns remaining time in milliseconds
   */
  public final long getRemainingMillis() {
    // An unlimited timeout has no remaining time here, so check isUnlimited first. Example: value
    // 3000 with 1200 ms elapsed gives 1800. The result is never below 0.
    return Math.max(0, ExecutorHelper.checkNotNull(getValue()) - (SystemClock.uptimeMillis() - getStartTime()));
  }

  /**
   * Creates new {@link Timeout} with the same start time, but the value shortened by the given
   * number of milliseconds
   */
  public final Timeout withShortenedValue(long millis) {
    if (isUnlimited()) {
      // don't to operations on infinity.
      return this;
    }
    // Clamped at 0, so a value under millis becomes 0 rather than negative.
    return new TimeoutBuilder()
        .setValue(Math.max(0, getValue() - millis))
        .setStartTime(getStartTime())
        .build();
  }

  Timeout() {}

  @Nullable
  abstract Long getValue();

  abstract long getStartTime();
}

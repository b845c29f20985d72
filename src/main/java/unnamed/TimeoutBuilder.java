/*
 * Builds a Timeout with a required start time and a value that may stay null, which
 * Timeout.isUnlimited treats as no limit. build throws IllegalStateException if setStartTime was
 * never called.
 */
package unnamed;

import android.support.annotation.Nullable;

public class TimeoutBuilder  {

  public Long value;

  public Long startTime;

  public TimeoutBuilder setValue(@Nullable Long value) {
    this.value = value;
    return this;
  }

  public TimeoutBuilder setStartTime(long startTime) {
    this.startTime = startTime;
    return this;
  }

  public Timeout build() {
    String missing = "";
    if (this.startTime == null) {
      missing += " startTime";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new TimeoutValue(value, startTime);
  }
}

/*
 * Stores a Timeout's optional limit and its start time. equals compares both with any Timeout
 * through its getters, and hashCode mixes both values.
 */
package unnamed;

import android.support.annotation.Nullable;

final class TimeoutValue extends Timeout {

  private final Long value;
  private final long startTime;

  TimeoutValue(Long value, long startTime) {
    this.value = value;
    this.startTime = startTime;
  }

  @Nullable
  @Override
  final Long getValue() {
    return value;
  }

  @Override
  final long getStartTime() {
    return startTime;
  }

  public final String toString() {
    final String valueString = String.valueOf(this.value);
    final long startTimeLong = this.startTime;
    StringBuilder sb =
        new StringBuilder(47 + valueString.length());
    sb.append("Timeout{value=");
    sb.append(valueString);
    sb.append(", startTime=");
    sb.append(startTimeLong);
    sb.append("}");
    return sb.toString();
  }

  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Timeout) {
      Timeout that = (Timeout) o;
      return ((this.value == null)
          ? (that.getValue() == null)
          : this.value.equals(that.getValue()))
          && (this.startTime == that.getStartTime());
    }
    return false;
  }

  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (value == null) ? 0 : value.hashCode();
    h *= 1000003;
    // Folds the 64-bit start time by XORing its high half into its low half. The compound ^=
    // narrows the result to int, keeping the low 32 bits, so a start time of 5 contributes 5.
    h ^= (startTime >>> 32) ^ startTime;
    return h;
  }

}

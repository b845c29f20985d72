/*
 * MappedResult backed by a Status: success, text, equality and hash all come from the wrapped
 * status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ResultWrapper implements MappedResult {
  /**
   * Shared by every PendingResultHandler that the registry creates.
   */
  public static final ResultMapperInterface MAPPER = new ResultMapper();
  private final Status status;

  public ResultWrapper(Status status) {
    this.status = status;
  }

  @Override
  public final boolean isSuccess() {
    return status.isSuccess();
  }

  @Override
  public final String toString() {
    return status.toString();
  }

  @Override
  public final boolean equals(Object o) {
    // instanceof is false for null, so equals(null) returns false; two wrappers are equal when
    // their statuses are equal, which keeps equals consistent with hashCode.
    if (!(o instanceof ResultWrapper)) {
      return false;
    } else {
      ResultWrapper wrapper = (ResultWrapper) o;
      return status.equals(wrapper.status);
    }
  }

  @Override
  public final int hashCode() {
    return status.hashCode();
  }
}

/*
 * Maps a Result to a ResultWrapper; the Result has to be a Status, or the cast throws
 * ClassCastException.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class ResultMapper implements ResultMapperInterface {
  @Override
  public final MappedResult map(Result result) {
    Status status = (Status) result;
    return new ResultWrapper(status);
  }
}

package unnamed;

import com.google.protobuf.MessageLite;

/** The result of an RPC call to the Chime server. */
final class ChimeRpcResponseImpl extends ChimeRpcResponse {

  /**
   * The response and error may each be null. retryableError is primitive, so it always holds a
   * value.
   */
  ChimeRpcResponseImpl(MessageLite response, Throwable throwable, boolean isRetryableError) {
    this.response = response;
    this.error = throwable;
    this.retryableError = isRetryableError;
  }
  /** Returns the response model if present, {@code null} otherwise. */
  @Override
  public final MessageLite getResponse() {
    return response;
  }

  /** Returns the error if one occurred during the RPC call, otherwise {@code null}. */
  @Override
  public final Throwable getError() {
    return error;
  }
  /** Returns {@code true} if the error (if one occurred) was retryable. */
  @Override
  public final boolean isRetryableError() {
    return retryableError;
  }

  @Override
  public final String toString() {
    return "ChimeRpcResponse{response=" + response + ", error=" + error
        + ", isRetryableError=" + retryableError + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ChimeRpcResponse compares through its getters, not only this class.
    if (o instanceof ChimeRpcResponse) {
      ChimeRpcResponse that = (ChimeRpcResponse) o;
      return (response == null ? that.getResponse() == null : response.equals(that.getResponse()))
          && (error == null ? that.getError() == null : error.equals(that.getError()))
          && retryableError == that.isRetryableError();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Null fields add 0, and booleans use 1231 and 1237 as Boolean.hashCode does. With both fields
    // null and retryable true, the int result is (1000003 * 1000003 * 1000003) ^ 1231. This must
    // stay consistent with equals.
    int h = 1000003;
    h ^= response == null ? 0 : response.hashCode();
    h *= 1000003;
    h ^= error == null ? 0 : error.hashCode();
    h *= 1000003;
    h ^= retryableError ? 1231 : 1237;
    return h;
  }

  private final MessageLite response;
  private final Throwable error;
  private final boolean retryableError;

}

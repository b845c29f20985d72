/*
 * Abstract value for one RPC outcome: request, response, error and a retry flag. It is built
 * through ChimeRpcBuilder into AutoValue_ChimeRpc.
 */
package unnamed;

import com.google.protobuf.MessageLite;

/**
 * A value type representing the result of an rpc call.
 */
public abstract class ChimeRpc {
  /**
   * Only the error field decides this, so a result with no error but a null response still counts
   * as a success.
   */
  public final boolean hasError() {
    return error() != null;
  }

  public abstract MessageLite request();

  public abstract MessageLite response();

  public abstract Throwable error();

  public abstract boolean isRetryableError();

  /**
   * Presets the retry flag to true so that build() succeeds even if the caller never sets it.
   */
  public static ChimeRpcBuilder builder() {
    return new ChimeRpcBuilder()
        .setRetryableError(/* isRetryableError= */ true);
  }

  public static ChimeRpc create(MessageLite request, ChimeRpcResponse response) {
    return builder()
        .setRequest(request)
        .setResponse(response.getResponse())
        .setError(response.getError())
        .setRetryableError(response.isRetryableError())
        .build();
  }

  ChimeRpc() {}
}

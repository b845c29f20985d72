package unnamed;

import com.google.protobuf.MessageLite;

/** The result of an RPC call to the Chime server. */
public abstract class ChimeRpcResponse {

  /** Builds an RPC response with default values. */
  public static ChimeRpcResponseBuilder builder() {
    // The builder defaults retryable to true, so build succeeds with no other setter.
    return new ChimeRpcResponseBuilder().setRetryableError(true);
  }

  /**
   * The package-private constructor keeps subclasses inside this package.
   */
  ChimeRpcResponse() {}

  /** Returns the response model if present, {@code null} otherwise. */
  public abstract MessageLite getResponse();

  /** Returns the error if one occurred during the RPC call, otherwise {@code null}. */
  public abstract Throwable getError();

  /** Returns {@code true} if the error (if one occurred) was retryable. */
  public abstract boolean isRetryableError();
}

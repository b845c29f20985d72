package unnamed;

import com.google.protobuf.MessageLite;

/** Builder class for {@link ChimeRpcResponse}. */
public class ChimeRpcResponseBuilder {

  public MessageLite response;
  public Throwable error;
  /**
   * Boxed so that an unset value is null and can be detected in build.
   */
  public Boolean retryableError;

  /** Sets the {@link ChimeRpcResponse#getResponse()}. */
  public ChimeRpcResponseBuilder setResponse(MessageLite response) {
    this.response = response;
    return this;
  }

  /** Sets the {@link ChimeRpcResponse#getError()}. */
  public ChimeRpcResponseBuilder setError(Throwable error) {
    this.error = error;
    return this;
  }

  /** Sets the {@link ChimeRpcResponse#isRetryableError()}. */
  public ChimeRpcResponseBuilder setRetryableError(boolean retryable) {
    retryableError = retryable;
    return this;
  }

  /** Builds a new {@code ChimeRpcResponse} instance. */
  public ChimeRpcResponse build() {
    String missing = "";
    // Only retryableError is required, and response and error may stay null. Unset, build throws
    // "Missing required properties: isRetryableError".
    if (retryableError == null) {
      missing = missing + " isRetryableError";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new ChimeRpcResponseImpl(response, error, retryableError);
  }

  /**
   * Outside the package, use ChimeRpcResponse.builder(), which presets retryable to true.
   */
  ChimeRpcResponseBuilder() {}
}

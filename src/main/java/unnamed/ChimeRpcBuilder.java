/*
 * Mutable builder for ChimeRpc. Each setter returns this for chaining, and build() copies the
 * current fields into a new immutable value.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public class ChimeRpcBuilder {
  public MessageLite request;

  public MessageLite response;

  public Throwable error;

  public Boolean isRetryableError;

  public ChimeRpcBuilder setRequest(MessageLite request) {
    this.request = request;
    return this;
  }

  public ChimeRpcBuilder setResponse(MessageLite response) {
    this.response = response;
    return this;
  }

  public ChimeRpcBuilder setError(Throwable error) {
    this.error = error;
    return this;
  }

  public ChimeRpcBuilder setRetryableError(boolean isRetryableError) {
    this.isRetryableError = isRetryableError;
    return this;
  }

  /**
   * Only the retry flag is required; request, response and error may stay null. If the flag is
   * unset, the message reads Missing required properties: isRetryableError.
   */
  public ChimeRpc build() {
    String missing = "";
    if (this.isRetryableError == null) {
      missing = String.valueOf(missing).concat(" isRetryableError");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    return new AutoValue_ChimeRpc(request, response, error, this.isRetryableError);
  }

  ChimeRpcBuilder() {}
}

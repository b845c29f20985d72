/*
 * Immutable implementation of ChimeRpc that holds exactly the four values given to its constructor
 * and bases equals, hashCode and toString on all of them. Request, response and error may each be
 * null, and every method here handles that case.
 */
package unnamed;

import com.google.protobuf.MessageLite;

final class AutoValue_ChimeRpc extends ChimeRpc {
  private final MessageLite request;

  private final MessageLite response;

  private final Throwable error;

  private final boolean isRetryableError;

  AutoValue_ChimeRpc(
      MessageLite request,
      MessageLite response,
      Throwable error,
      boolean isRetryableError) {
    this.request = request;
    this.response = response;
    this.error = error;
    this.isRetryableError = isRetryableError;
  }

  @Override
  public final MessageLite request() {
    return request;
  }

  @Override
  public final MessageLite response() {
    return response;
  }

  @Override
  public final Throwable error() {
    return error;
  }

  @Override
  public final boolean isRetryableError() {
    return isRetryableError;
  }

  @Override
  public final String toString() {
    // The inner valueOf turns a null field into the text null, so the length() calls below never
    // see a null string.
    String request = String.valueOf(String.valueOf(request()));
    String response = String.valueOf(String.valueOf(response()));
    String error = String.valueOf(String.valueOf(error()));
    boolean isRetryableError = isRetryableError();
    // 61 is the fixed text: 56 characters of labels, separators and braces, plus up to 5 for
    // false. It only sizes the buffer, so a wrong figure would not change the output.
    return new StringBuilder(61 + request.length() + response.length() + error.length())
        .append("ChimeRpc{")
        .append("request=")
        .append(request)
        .append(", ")
        .append("response=")
        .append(response)
        .append(", ")
        .append("error=")
        .append(error)
        .append(", ")
        .append("isRetryableError=")
        .append(isRetryableError)
        .append("}")
        .toString();
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    // Accepts any ChimeRpc, not just this class, and treats two null fields as equal.
    if (object instanceof ChimeRpc) {
      ChimeRpc that = (ChimeRpc) object;
      return ((this.request() == null)
               ? (that.request() == null) : this.request().equals(that.request()))
           && ((this.response() == null)
               ? (that.response() == null) : this.response().equals(that.response()))
           && ((this.error() == null)
               ? (that.error() == null) : this.error().equals(that.error()))
           && this.isRetryableError() == that.isRetryableError();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (request() == null) ? 0 : request().hashCode();
    h *= 1000003;
    h ^= (response() == null) ? 0 : response().hashCode();
    h *= 1000003;
    h ^= (error() == null) ? 0 : error().hashCode();
    h *= 1000003;
    // Each step multiplies by 1000003 and XORs in the next field, wrapping silently on overflow.
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h ^= isRetryableError() ? 1231 : 1237;
    return h;
  }
}

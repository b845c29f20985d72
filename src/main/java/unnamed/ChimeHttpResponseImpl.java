/*
 * Holds an HTTP response's status code, status message, body bytes, headers and any exception in
 * final fields, with equality and hashing over all five. The status message and exception may be
 * null; responseHeaders is dereferenced in equals and hashCode, so it must not be. The bytes array
 * and the map are kept by reference.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

final class ChimeHttpResponseImpl extends ChimeHttpResponse {
  private final int statusCode;

  private final String statusMessage;

  private final byte[] bytes;

  private final Map responseHeaders;

  private final Throwable exception;

  ChimeHttpResponseImpl(int statusCode, String statusMessage, byte[] bytes, Map responseHeaders, Throwable exception) {
    this.statusCode = statusCode;
    this.statusMessage = statusMessage;
    this.bytes = bytes;
    this.responseHeaders = responseHeaders;
    this.exception = exception;
  }

  @Override
  public final int statusCode() {
    return this.statusCode;
  }

  @Override
  public final String statusMessage() {
    return this.statusMessage;
  }

  @Override
  public final byte[] bytes() {
    return this.bytes;
  }

  @Override
  public final Map responseHeaders() {
    return this.responseHeaders;
  }

  /**
   * Package-private, unlike the other accessors, so only code in this package reads the stored
   * exception.
   */
  @Override
  final Throwable exception() {
    return this.exception;
  }

  @Override
  public final String toString() {
    int code = this.statusCode;
    String message = this.statusMessage;
    String bytesString = String.valueOf(Arrays.toString(this.bytes));
    String headersString = String.valueOf(this.responseHeaders);
    String exceptionString = String.valueOf(this.exception);
    // The 95 is 84 characters of fixed labels plus 11 for the longest int status code,
    // "-2147483648". The labels are 29 for "ChimeHttpResponse{statusCode=", then 16, 8, 18 and 12
    // for the four later labels, and 1 for "}".
    StringBuilder sb = new StringBuilder(String.valueOf(message).length() + 95 + bytesString.length() + headersString.length() + exceptionString.length());
    sb.append("ChimeHttpResponse{statusCode=");
    sb.append(code);
    sb.append(", statusMessage=");
    sb.append(message);
    sb.append(", bytes=");
    sb.append(bytesString);
    sb.append(", responseHeaders=");
    sb.append(headersString);
    sb.append(", exception=");
    sb.append(exceptionString);
    sb.append("}");
    return sb.toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChimeHttpResponse) {
      ChimeHttpResponse response = (ChimeHttpResponse) o;
      if (this.statusCode == response.statusCode()) {
        String message = this.statusMessage;
        if (message == null) {
          if (response.statusMessage() == null) {
            if (Arrays.equals(this.bytes, response.bytes()) && this.responseHeaders.equals(response.responseHeaders())) {
              Throwable thrown = this.exception;
              if (thrown == null) {
                if (response.exception() == null) {
                  return true;
                }
              } else if (thrown.equals(response.exception())) {
                return true;
              }
            }
          }
        } else if (message.equals(response.statusMessage())) {
          if (Arrays.equals(this.bytes, response.bytes()) && this.responseHeaders.equals(response.responseHeaders())) {
            Throwable thrown = this.exception;
            if (thrown == null) {
              if (response.exception() == null) {
                return true;
              }
            } else if (thrown.equals(response.exception())) {
              return true;
            }
          }
        }
      }
      return false;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    String message = this.statusMessage;
    // Each field's hash is XORed in and the running value multiplied by 1000003 before the next
    // field; a null message or exception contributes 0.
    int hashCode = ((((((this.statusCode ^ 1000003) * 1000003) ^ (message == null ? 0 : message.hashCode())) * 1000003) ^ Arrays.hashCode(this.bytes)) * 1000003) ^ (this.responseHeaders.hashCode());
    Throwable thrown = this.exception;
    return (hashCode * 1000003) ^ (thrown == null ? 0 : thrown.hashCode());
  }
}

/*
 * Holds one HTTP request's URL, body bytes, content type and headers in final fields, with
 * equality and hashing over all four. The body array and headers map are kept by reference, so
 * changing them after construction changes what equals, hashCode and toString report.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

final class ChimeHttpRequestImpl extends ChimeHttpRequest {
  private final String url;

  private final byte[] body;

  private final String contentType;

  private final Map headers;

  ChimeHttpRequestImpl(String url, byte[] body, String contentType, Map headers) {
    this.url = url;
    this.body = body;
    this.contentType = contentType;
    this.headers = headers;
  }

  @Override
  public final String url() {
    return this.url;
  }

  @Override
  public final byte[] body() {
    return this.body;
  }

  @Override
  public final String contentType() {
    return this.contentType;
  }

  @Override
  public final Map headers() {
    return this.headers;
  }

  @Override
  public final String toString() {
    String url = this.url;
    String bodyString = String.valueOf(Arrays.toString(this.body));
    String contentType = this.contentType;
    String headersString = String.valueOf(this.headers);
    // The 53 is the length of the fixed text: 21 for "ChimeHttpRequest{url=", 7 for ", body=", 14
    // for ", contentType=", 10 for ", headers=" and 1 for "}".
    StringBuilder sb = new StringBuilder(String.valueOf(url).length() + 53 + bodyString.length() + String.valueOf(contentType).length() + headersString.length());
    sb.append("ChimeHttpRequest{url=");
    sb.append(url);
    sb.append(", body=");
    sb.append(bodyString);
    sb.append(", contentType=");
    sb.append(contentType);
    sb.append(", headers=");
    sb.append(headersString);
    sb.append("}");
    return sb.toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChimeHttpRequest) {
      ChimeHttpRequest request = (ChimeHttpRequest) o;
      if (this.url.equals(request.url())) {
        if (Arrays.equals(this.body, request.body())) {
          if (this.contentType.equals(request.contentType())) {
            Map map = this.headers;
            if (map == null) {
              if (request.headers() == null) {
                return true;
              }
            } else if (map.equals(request.headers())) {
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
    return (((((this.url.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.body)) * 1000003) ^ this.contentType.hashCode()) * 1000003 ^ (this.headers == null ? 0 : this.headers.hashCode());
  }
}

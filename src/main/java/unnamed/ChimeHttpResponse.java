/*
 * Abstract accessors for a response; exception is package-private, so only code in this package
 * can read the failure.
 */
package unnamed;

import java.util.Map;

/**
 * An HTTP response of the notification library: its status, body and headers, or the failure
 * that ended the request (see {@link ChimeHttpResponseImpl}).
 */
public abstract class ChimeHttpResponse {
  public abstract int statusCode();

  /** May be null. */
  public abstract String statusMessage();

  public abstract byte[] bytes();

  public abstract Map responseHeaders();

  /** May be null. */
  abstract Throwable exception();
}

/*
 * Four abstract accessors whose values the subclasses decide; of these only headers may be null,
 * so callers must check it.
 */
package unnamed;

import java.util.Map;

/**
 * An HTTP request of the notification library: its URL, body, content type and headers (see
 * {@link ChimeHttpRequestImpl}).
 */
public abstract class ChimeHttpRequest {
  public abstract String url();

  public abstract byte[] body();

  public abstract String contentType();

  /** May be null. */
  public abstract Map headers();
}

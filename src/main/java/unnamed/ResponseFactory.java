/*
 * Offers two send paths that differ only in whether the caller passes the SDK version separately;
 * both return a ChimeRpcResponse.
 */
package unnamed;

import com.google.protobuf.MessageLite;

/** Sends a request to the notification server and gives its answer. */
public interface ResponseFactory {
  ChimeRpcResponse execute(String sdkVersion, MessageLite request);

  /** For requests that carry the SDK version themselves. */
  ChimeRpcResponse execute(MessageLite request);
}

/*
 * Both callbacks receive the account name and the request, plus either the response or the
 * throwable.
 */
package unnamed;

import com.google.protobuf.MessageLite;

/** Told the outcome of a request sent to the notification server for an account. */
public interface ChimeRpcCallback {
  void onSuccess(String accountName, MessageLite request, MessageLite response);

  void onFailure(String accountName, MessageLite request, Throwable throwable);
}

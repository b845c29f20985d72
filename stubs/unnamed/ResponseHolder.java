package unnamed;

import com.google.protobuf.MessageLite;

import java.util.concurrent.Executor;

/**
 * Stand-in for the RPC transport to the notification server (the Chime backend), an outside
 * service that can't be reached here. Nothing is sent: every request is answered at once with a
 * non-retryable error saying so, and the request is logged.
 */
public final class ResponseHolder implements ResponseFactory {
  /** The executor the transport was given; the stand-in answers on the caller's thread. */
  public Executor executor;

  public ResponseHolder() {}

  @Override
  public ChimeRpcResponse execute(String sdkVersion, MessageLite request) {
    return execute(request);
  }

  @Override
  public ChimeRpcResponse execute(MessageLite request) {
    NotificationLogger.verbose("ResponseHolder",
        "%s not sent: no notification server here.", request.getClass().getSimpleName());
    return ChimeRpcResponse.builder()
        .setError(new ChimeException("No notification server can be reached here."))
        .setRetryableError(false)
        .build();
  }
}

/*
 * Callback for an upstream message: onUpstreamSent receives its upstream id, while
 * onUpstreamFailed receives none.
 */
package unnamed;

/**
 * Told the outcome of the upstream message its tasks were sent in; ChimeUpstreamManager keeps one
 * per task key.
 */
public interface UpstreamSender {
  void onUpstreamSent(String accountName, UpstreamMessage message, String upstreamId);

  void onUpstreamFailed(String accountName, UpstreamMessage message);
}

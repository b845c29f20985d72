/*
 * A single-method callback that receives one MappedResult per call.
 */
package unnamed;

/**
 * Receives the mapped result of a call (see PendingResultHandler).
 */
public interface FeedbackResultCallback {
  void onResult(MappedResult result);
}

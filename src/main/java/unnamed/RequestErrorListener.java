/*
 * Has a single method, so a lambda can implement it.
 */
package unnamed;

/** Receives the failure of a NetworkRequest. */
public interface RequestErrorListener {
  void onErrorResponse(Exception error);
}

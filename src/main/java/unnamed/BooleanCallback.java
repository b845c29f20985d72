/*
 * Single-method callback whose result type depends on the operation, hence the Object parameter.
 */
package unnamed;

/**
 * Receives the outcome of an asynchronous file or setting change: a Boolean for a delete, the new
 * value or null for a change of the welcome source or endpoint.
 */
public interface BooleanCallback {
  void onResult(Object result);
}

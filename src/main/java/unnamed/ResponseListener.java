/*
 * The response arrives as Object, so the listener must cast it to the concrete type.
 */
package unnamed;

/** Receives the parsed response of a NetworkRequest. */
public interface ResponseListener {
  void onResponse(Object response);
}

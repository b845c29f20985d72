/*
 * Has only the unknown constant, which ThreadModelBuilder can store.
 */
package unnamed;

/** Read state of a stored notification thread. */
public enum ThreadReadState {
  READ_STATE_UNKNOWN
}

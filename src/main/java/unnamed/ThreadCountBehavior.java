/*
 * Has only the unspecified constant, which ThreadModelBuilder can store.
 */
package unnamed;

/** Whether a stored notification thread counts toward the unread count. */
public enum ThreadCountBehavior {
  COUNT_BEHAVIOR_UNSPECIFIED
}

/*
 * Has only the unspecified constant, which ThreadModelBuilder can store.
 */
package unnamed;

/** How a stored notification thread shows in the system tray. */
public enum ThreadSystemTrayBehavior {
  SYSTEM_TRAY_BEHAVIOR_UNSPECIFIED
}

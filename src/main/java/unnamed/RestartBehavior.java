package unnamed;

/**
 * Chosen through SystemTrayConfig.getRestartBehavior, which is required and never null when built.
 */
public enum RestartBehavior {
  /**
   * Clear existing notification data from the device
   */
  CLEAR_SYSTEM_TRAY,

  /**
   * Recreate system trays items from storage
   */
  RESHOW_FROM_LOCAL_STORAGE,
}

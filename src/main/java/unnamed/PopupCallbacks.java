/*
 * Two notifications, showing and closing, each with no arguments and no result.
 */
package unnamed;

/**
 * Told when the account switcher's dropdown starts showing (pushToStack) and when it has gone
 * inactive again (onClose).
 */
public interface PopupCallbacks {
  void pushToStack();

  void onClose();
}

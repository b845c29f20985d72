/*
 * Both callbacks are empty defaults, so an implementer overrides only the one it needs.
 */
package unnamed;

/**
 * Told when the app comes to the foreground and when it goes to the background; a listener that
 * has nothing to do for one of them leaves it as it is.
 */
interface ForegroundListener {
  default void onForeground() {}

  default void onBackground() {}
}

/*
 * Has one no-argument method, so the callback carries no event data.
 */
package unnamed;

/**
 * Told by {@link ActivityLifecycleRegistry} each time the app comes to the foreground, that is when
 * an activity starts while no other activity of the app is started.
 */
interface AppLifecycleCallback {
  void onLifecycleEvent();
}

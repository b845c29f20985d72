/*
 * Adds interaction toggles and attach, detach and release hooks to a view that exposes a root
 * entity.
 */
package unnamed;

/**
 * Lifecycle for enable/disable/attach/detach/release
 */
public interface ViewLifecycle extends HasRoot {
  void enableInteraction();
  void disableInteraction();

  void onAttach();
  void onDetach();

  void onRelease();
}

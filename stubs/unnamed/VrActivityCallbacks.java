package unnamed;

/**
 * Stand-in for the VR engine's callbacks into the activity that hosts it; the engine (native
 * renderer and app runner) can't be had here. An activity implements these, the runner calls them.
 */
public interface VrActivityCallbacks {
  /** Creates the native app and returns its handle. */
  default long createVrApp() {
    return 0L;
  }

  /** Whether the native app may run on this activity. */
  default boolean isRunnable() {
    return false;
  }

  /** Whether the layout should reproject frames asynchronously. */
  default boolean isAsyncReprojectionEnabled() {
    return false;
  }

  /** Called once the native app with the given handle is initialized. */
  default void a(long nativeApp) {}

  /** Called once the native app with the given handle is ready. */
  default void b(long nativeApp) {}

  void onFrameStart(long gvrFrameMs);

  void onFrameEnd(long gvrFrameMs);

  int getPresentationMode();
}

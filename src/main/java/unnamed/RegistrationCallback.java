package unnamed;

/** A callback for the underlying asynchronous registration task. */
public interface RegistrationCallback {
  void onResult(WorkResult result);

  /**
   * Called on the registering thread; onResult is then not called.
   */
  void onSkipped();
}

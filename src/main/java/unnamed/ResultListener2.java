package unnamed;

/** Listener that is notified of a result. */
public interface ResultListener2 {
  /**
   * An instance that does nothing.
   */
  ResultListener2 NO_OP = new NoOpResultListener();

  /** Notifies of a result. */
  void onResult(HeapDumpMetric metric);
}

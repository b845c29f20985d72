/*
 * Fans one HeapDumpMetric out to a fixed set of listeners.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Passes each result to every listener it holds, in list order. */
final class CompositeResultListener implements ResultListener2 {
  private final List<ResultListener2> listeners;

  CompositeResultListener(List<ResultListener2> listeners) {
    // Copies the list, so later changes to the caller's list do not change which listeners are
    // called.
    this.listeners = new ArrayList<>(listeners);
  }

  @Override
  public void onResult(HeapDumpMetric metric) {
    for (ResultListener2 listener : listeners) {
      listener.onResult(metric);
    }
  }
}

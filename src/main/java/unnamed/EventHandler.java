/*
 * A single-method callback that is given one non-null event per call.
 */
package unnamed;

import android.support.annotation.NonNull;

/**
 * Receiver of events handed over one at a time.
 */
public interface EventHandler {
  void handleEvent(@NonNull Object event);
}

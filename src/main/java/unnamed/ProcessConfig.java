/*
 * Pairs a Context with the process name as an immutable value handed to the metric services. It
 * keeps whatever it is given and checks neither value.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.Nullable;

/** The process Primes records metrics in: the application and the process's name. */
final class ProcessConfig {
  public final Context context;
  /** The full process name, or null when it can't be read. */
  @Nullable public final String processName;

  ProcessConfig(Context context, @Nullable String processName) {
    this.context = context;
    this.processName = processName;
  }
}

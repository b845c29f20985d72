/*
 * The declaration order is the ranking: isAtLeast compares ordinals, so RESUMED.isAtLeast(STARTED)
 * is true and DESTROYED.isAtLeast(INITIALIZED) is false.
 */
package unnamed;

import android.support.annotation.NonNull;

/** Lifecycle states, ordered from least to most active. */
public enum LifecycleState {

  DESTROYED,

  INITIALIZED,

  CREATED,

  STARTED,

  RESUMED;

  /**
   * Returns whether the current state is at least the given state.
   *
   * @param terminalState state to compare with.
   * @return Whether the current state is at least the given state.
   */
  public final boolean isAtLeast(@NonNull LifecycleState terminalState) {
    return compareTo(terminalState) >= 0;
  }
}

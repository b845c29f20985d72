/*
 * Deprecated holder contract that adds a non-null Component to LifecycleHolder.
 */
package unnamed;

import android.support.annotation.NonNull;

@Deprecated
public interface ComponentHolder extends LifecycleHolder {
  @NonNull
  Component getComponent();
}

/*
 * Callback that receives each new value, which may be null.
 */
package unnamed;

import android.support.annotation.Nullable;

public interface ValueObserver {
  void onChanged(@Nullable Object value);
}

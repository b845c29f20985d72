/*
 * Anything that can hand out a non-null ViewModelStore.
 */
package unnamed;

import android.support.annotation.NonNull;

public interface ViewModelStoreOwner {
  @NonNull
  ViewModelStore getViewModelStore();
}

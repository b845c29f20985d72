/*
 * Receives the outcome of an asynchronous request, either a result or an error.
 */
package unnamed;

import android.support.annotation.Nullable;

/** Object for receiving async response. */
public interface ResultCallback3 {
  void onSuccess(@Nullable Object result);
  void onFailure(@Nullable Exception error);
}

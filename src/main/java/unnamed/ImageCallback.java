/*
 * Receives a loaded bitmap along with the key it was requested under.
 */
package unnamed;

import android.graphics.Bitmap;

public interface ImageCallback {
  void onBitmapLoaded(String key, Bitmap map);
}

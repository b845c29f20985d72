package unnamed;

import android.graphics.Bitmap;

/**
 * The bitmap may be null, because decorate can return null.
 */
public interface BitmapCallback {
  /**
   * Called once the bitmap is available to be used.
   * @param bum The bitmap to consume.
   */
  void onBitmap(Bitmap bum);
}

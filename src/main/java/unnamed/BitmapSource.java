/*
 * Supplies a Bitmap on request through its single getter.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapSource {
   Bitmap getBitmap();
}

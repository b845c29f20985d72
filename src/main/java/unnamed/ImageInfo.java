package unnamed;

import android.graphics.Bitmap;

/**
 * Gives access to an image's bitmap, URL and size.
 */
public interface ImageInfo {

  void recycle();

  Bitmap getBitmap();

  String getUrl();

  /**
   * Size is exposed separately from getBitmap, so it can be read without the bitmap.
   */
  int getWidth();

  int getHeight();
}

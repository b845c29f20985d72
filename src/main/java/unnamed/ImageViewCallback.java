/*
 * Callback that shows each loaded bitmap in one fixed ImageView, ignoring the key.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

final class ImageViewCallback implements ImageCallback {
  private final ImageView view;

  ImageViewCallback(ImageView view) {
    this.view = view;
  }

  @Override
  public final void onBitmapLoaded(String imageKey, Bitmap bitmap) {
    ImageLoadHelper.setBitmap(view, bitmap);
  }
}

package unnamed;

import android.graphics.Bitmap;

import com.google.android.play.image.FifeImageView;

/**
 * An implementation of a BitmapCallback instance that sets the bitmap on the
 * view with {@link FifeImageView#setImageBitmap(Bitmap)} and then notifies the view.
 */
public final class ImageViewBitmapCallback implements BitmapCallback {
  private final FifeImageView view;

  public ImageViewBitmapCallback(FifeImageView view) {
    this.view = view;
  }

  @Override
  public final void onBitmap(Bitmap bum) {
    view.setImageBitmap(bum);
    // Called after the bitmap is set. The boolean says whether a bitmap arrived, so null still
    // notifies.
    view.a(bum != null, bum);
  }
}

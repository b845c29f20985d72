package unnamed;

import android.graphics.Bitmap;

import com.google.android.play.image.FifeImageView;

/**
 * An implementation of a BitmapCallback instance that applies the provided
 * bitmap by calling {@link FifeImageView}'s
 * {@link FifeImageView#b(Bitmap, boolean)}.
 */
public final class PlainBitmapCallback implements BitmapCallback {
  private final boolean animate;
  private final FifeImageView view;

  public PlainBitmapCallback(FifeImageView view, boolean animate) {
    this.view = view;
    this.animate = animate;
  }

  @Override
  public final void onBitmap(Bitmap bum) {
    // Forwards the bitmap, which may be null, together with the animate flag fixed at
    // construction.
    view.b(bum, animate);
  }
}

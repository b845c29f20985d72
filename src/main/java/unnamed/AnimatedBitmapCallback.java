package unnamed;

import android.graphics.Bitmap;

import com.google.android.play.image.FifeImageView;

/**
 * An implementation of a BitmapCallback instance that applies the provided
 * bitmap using the enclosing view's {@link FifeImageView#a(android.graphics.Bitmap, boolean)}.
 */
public final class AnimatedBitmapCallback implements BitmapCallback {
  private final boolean animate;
  private final FifeImageView view;

  public AnimatedBitmapCallback(FifeImageView view, boolean animate) {
    this.view = view;
    this.animate = animate;
  }

  @Override
  public final void onBitmap(Bitmap bum) {
    // Forwards the bitmap, which may be null, together with the animate flag fixed at
    // construction.
    view.a(bum, animate);
  }
}

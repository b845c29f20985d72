package unnamed;

import android.graphics.Bitmap;

import com.google.android.play.image.FifeImageView;

/**
 * Runnable task used to make the decoded bitmap effective on the {@link
 * FifeImageView}.
 */
public final class FifeBitmapApplier implements Runnable {
  private final Bitmap bitmap;
  private final FifeImageView view;
  private final boolean animate;

  public FifeBitmapApplier(FifeImageView view,
                           Bitmap bitmap, boolean animate) {
    this.view = view;
    this.bitmap = bitmap;
    this.animate = animate;
  }

  @Override
  public final void run() {
    // Order matters: h is cleared before c runs, so anything c reads from h sees null.
    view.h = null;
    view.c(bitmap, animate);
  }
}

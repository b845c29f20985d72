package unnamed;

import android.view.View;
import android.widget.ImageView;

/**
 * Shows the image only if it is at least the minimum size in both dimensions.
 */
public final class ImageVisibilityRunnable implements Runnable {

  private final ImageView image;
  private final int minSize;

  public ImageVisibilityRunnable(ImageView image, int minSize) {
    this.image = image;
    this.minSize = minSize;
  }

  @Override
  public final void run() {
    // Either side below minSize hides the image. With minSize 48, a 100x40 image is GONE. Before
    // layout both sizes are 0, so it is hidden.
    if (image.getHeight() < minSize || image.getWidth() < minSize) {
      image.setVisibility(View.GONE);
    } else {
      image.setVisibility(View.VISIBLE);
    }
  }

}

package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Renders badges with and without rings around the inner image.
 */
public interface BadgeRenderer {
  /**
   * Every method takes the original size; padding and drawing for one image use the same pair.
   */
  int getPadding(int originalWidth, int originalHeight);
  Bitmap decorate(Bitmap bitmap, int originalWidth, int originalHeight);
  void drawRing(Canvas canvas, int width, int height);
  void drawBackground(Canvas canvas, int width, int height);
}

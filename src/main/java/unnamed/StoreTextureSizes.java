/*
 * Shared constants for texture layout: a RectF bounds for banners and TextureInfo sizes for small,
 * tiny and card icons, all built once when the class loads. The card icon and its background use
 * equal sizes, so changing only one of them makes them differ.
 */
package unnamed;

import android.graphics.RectF;

import com.google.android.apps.vr.common.utils.TextureSizeUtil;

public final class StoreTextureSizes extends TextureSizeUtil {
  public static final RectF bannerBounds = new RectF(0.0f, 0.0f, 1.0f, 0.6796875f);
  public static final TextureInfo smallIconSize =
      new TextureInfo(0.056f, 0.056f, 1.0f);
  public static final TextureInfo tinyIconSize =
      new TextureInfo(0.02f, 0.02f, 1.0f);
  public static final TextureInfo cardIconSize =
      new TextureInfo(0.4f, 0.266f, 1.0f);
  public static final TextureInfo cardIconBgSize =
      new TextureInfo(0.4f, 0.266f, 1.0f);

  static {
    new TextureInfo(0.33f, 0.254f, 1.0f);
    new TextureInfo(0.376f, 0.376f, 1.0f);
    new TextureInfo(0.084f, 0.065f, 1.0f);
    new TextureInfo(0.096f, 0.096f, 1.0f);
  }
}

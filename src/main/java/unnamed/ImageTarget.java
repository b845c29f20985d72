/*
 * One queued image request and its delivery slot: it carries the key, size and crop used to build
 * the request, the callback to run and, once loaded, the bitmap. Each result is fed back to the
 * owning ImageLoadHelper, which decides when all callbacks run.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.Log;

public final class ImageTarget extends LoadTarget {
  public final ImageLoadHelper owner;
  public final String key;
  public final int size;
  @Nullable public final RectF crop;
  public ImageCallback callback;
  public Bitmap bitmap;

  ImageTarget(
      ImageLoadHelper owner,
      String key,
      int size,
      RectF crop,
      ImageCallback callback) {
    this.owner = owner;
    this.key = key;
    this.size = size;
    this.crop = crop;
    this.callback = callback;
  }

  @Override
  public final void onLoadFailed(@Nullable Drawable errorDrawable) {
    super.onLoadFailed(errorDrawable);
    Log.e(
        ImageLoadHelper.TAG,
        new StringBuilder(String.valueOf(key).length() + 24)
            .append("Failed to load image ")
            .append(key)
            .toString());
    owner.finishLoading();
  }

  @Override
  public final void getSize(SizeCallback cb) {
    cb.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
  }

  @Override
  public final void clear() {}

  @Override
  public final void onResourceReady(Object resource, ResourceTransition unused) {
    Bitmap bitmap = (Bitmap) resource;
    // A result arriving after the owner paused is discarded, so a cancelled or failed batch never
    // delivers.
    if (!owner.paused) {
      this.bitmap = bitmap;
      owner.notifyIfComplete();
    }
  }
}

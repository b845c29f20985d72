/*
 * Bitmap transform that hands each bitmap to ImageLoadHelper.cropAndScale with a target size and
 * an optional crop given as fractions of width and height. equals and the disk cache key both use
 * size and crop, so transforms with the same pair share cached results.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.support.annotation.Nullable;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Objects;

public final class CropTransformation extends BitmapTransform {
  private final int size;
  @Nullable private final RectF crop;

  public CropTransformation(int size, @Nullable RectF crop) {
    this.size = size;
    this.crop = crop;
  }

  @Override
  protected final Bitmap transform(Bitmap b) {
    return ImageLoadHelper.cropAndScale(b, size, crop);
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof CropTransformation)) {
      return false;
    }
    CropTransformation other = (CropTransformation) obj;
    return Objects.equals(other.crop, crop) && other.size == size;
  }

  @Override
  public final int hashCode() {
    // Only crop feeds the hash; objects equal under equals always share crop, so the hash stays
    // consistent with equals.
    return Objects.hashCode(crop);
  }

  @Override
  public final void updateDiskCacheKey(MessageDigest messageDigest) {
    // Key bytes are the shared CROP_KEY prefix, then the crop's hash and the size as ints, so a
    // change to either gives a different key.
    messageDigest.update(
        ByteBuffer.allocate(ImageLoadHelper.CROP_KEY.length + 32)
            .put(ImageLoadHelper.CROP_KEY)
            .putInt(Objects.hashCode(crop))
            .putInt(size)
            .array());
  }
}

/*
 * Abstract image change: subclasses produce the changed bitmap and add the bytes that set their
 * cached output apart from that of other transforms.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

/**
 * A change applied to each loaded bitmap before it reaches its target. Runs on the loading thread.
 */
public abstract class BitmapTransform {

  protected abstract Bitmap transform(Bitmap source);

  /** Adds what makes this transform's output differ from others' to a cache key. */
  public abstract void updateDiskCacheKey(MessageDigest messageDigest);
}

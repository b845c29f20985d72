package unnamed;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

/**
 * Receiver of one image load run by ContextResource. All calls come on the main thread.
 */
public abstract class LoadTarget {

  /** Asks the target for the size to load at; the load starts once the callback is told. */
  public abstract void getSize(SizeCallback cb);

  /** The decoded and transformed image, a Bitmap. */
  public abstract void onResourceReady(Object resource, @Nullable ResourceTransition transition);

  /** The image could not be fetched or decoded. */
  public void onLoadFailed(@Nullable Drawable errorDrawable) {}

  /** The target's request was cleared, so no result will follow for it. */
  public abstract void clear();
}

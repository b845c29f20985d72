/*
 * Batches image requests and delivers them together. Each load overload queues an ImageTarget in
 * pendingLoads; startLoads then issues one bitmap request per target through the request manager,
 * adding a CropTransformation when a size or crop was given. Targets report back through
 * notifyIfComplete, which waits until every queued target holds a bitmap before running all
 * callbacks and telling the listener; a failed load calls finishLoading instead. The paused flag,
 * set by cancelAll and finishLoading and cleared by startLoads, makes late results be dropped.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ImageLoadHelper {
  public static final String TAG = ImageLoadHelper.class.getSimpleName();
  /**
   * Prefix bytes for CropTransformation's disk cache key; getBytes uses the platform default
   * charset.
   */
  public static final byte[] CROP_KEY = "ImageLoadHelper.Crop".getBytes();
  public final ContextResource requestManager;
  /**
   * startLoads does not empty this list, so calling it again reissues every queued target; only
   * cancelAll empties it.
   */
  public final List<ImageTarget> pendingLoads;
  private OnImagesLoadedListener listener;
  /**
   * Set after cancelAll or a reported failure; while set, arriving bitmaps are dropped and no
   * callbacks run.
   */
  public boolean paused;

  public ImageLoadHelper(ContextResource requestManager) {
    this.pendingLoads = new ArrayList<>();
    this.requestManager = requestManager;
  }

  public final void load(String url, ImageCallback callback) {
    // Integer.MIN_VALUE marks no thumbnail size; with a null crop startLoads then adds no
    // transform.
    load(url, Integer.MIN_VALUE, null, callback);
  }

  public final void load(
      String url,
      int thumbnailSize,
      @Nullable RectF crop,
      ImageCallback callback) {
    // Only queues the target; nothing is fetched until startLoads.
    pendingLoads.add(new ImageTarget(this, url, thumbnailSize, crop, callback));
  }

  public final void load(String url, Entity entity) {
    if (entity == null) {
      // throw null raises a NullPointerException, so a null entity fails here rather than when the
      // bitmap arrives.
      throw null;
    }
    load(url, Integer.MIN_VALUE, null, new ListenerImageCallback(entity));
  }

  public final void load(String url, ImageView view) {
    load(url, view, Integer.MIN_VALUE, null);
  }

  public final void load(String url, ImageView view, int thumbnailSize, @Nullable RectF crop) {
    load(url, thumbnailSize, crop, new ImageViewCallback(view));
  }

  /**
   * Only one listener is kept; a second call replaces the first and logs a warning.
   */
  public final void setOnImagesLoadedListener(@Nullable OnImagesLoadedListener listener) {
    if (this.listener != null) {
      Log.w(TAG, "Replacing existing OnImagesLoadedListener");
    }
    this.listener = listener;
  }

  public final void startLoads() {
    paused = false;
    for (ImageTarget pendingLoad : pendingLoads) {
      // Clearing first cancels any earlier request into this same target, so a restart does not
      // leave two requests filling it.
      requestManager.clear(pendingLoad);
      RequestBuilder2 request = requestManager.asBitmap().load(pendingLoad.key);
      RequestBuilder2 options = new RequestBuilder2((byte) 0);
      // Size MIN_VALUE with a null crop loads the bitmap unchanged; either a real size or a crop
      // adds the transform.
      if (pendingLoad.size != Integer.MIN_VALUE || pendingLoad.crop != null) {
        options = (RequestBuilder2)
            options.transform(new CropTransformation(pendingLoad.size, pendingLoad.crop));
      }
      ((ImageRequest) request.apply(options)).into(pendingLoad);
    }
  }

  /**
   * The flag is set before clearing so any result already in flight is ignored; held bitmaps are
   * dropped and the queue emptied.
   */
  public final void cancelAll() {
    paused = true;
    for (ImageTarget pendingLoad : pendingLoads) {
      requestManager.clear(pendingLoad);
      pendingLoad.bitmap = null;
    }
    pendingLoads.clear();
  }

  /**
   * Synchronized because targets call it as results arrive. It returns while any target still
   * lacks a bitmap, e.g. three targets with two loaded does nothing, so callbacks run once,
   * together, when the last lands. Each bitmap reference is released after its callback. An empty
   * queue passes the check and only notifies the listener.
   */
  synchronized void notifyIfComplete() {
    if (!paused) {
      Iterator iterator = pendingLoads.iterator();
      while (iterator.hasNext()) {
        if (((ImageTarget) iterator.next()).bitmap == null) {
          return;
        }
      }
      for (ImageTarget pendingLoad : pendingLoads) {
        pendingLoad.callback.onBitmapLoaded(pendingLoad.key, pendingLoad.bitmap);
        pendingLoad.bitmap = null;
      }
      if (listener != null) {
        listener.onImagesLoaded(true);
      }
    }
  }

  /**
   * Reports failure once: paused is then set, so later failures and successes are ignored. With no
   * listener, paused is left unchanged.
   */
  synchronized void finishLoading() {
    if (!paused && listener != null) {
      listener.onImagesLoaded(false);
      paused = true;
    }
  }

  /**
   * Shrinks a bitmap so its longer side is at most thumbnailSize: it halves both sides while the
   * longer side exceeds twice the target, then applies an exact scale matrix. Example: 4000x3000
   * with size 1000 halves once to 2000x1500 (2000 is not above 2000), then scales by 0.5 to
   * 1000x750.
   */
  public static Bitmap cropAndScale(Bitmap bitmap, int thumbnailSize, @Nullable RectF crop) {
    if (thumbnailSize == Integer.MIN_VALUE) {
      // With no size given the target is the bitmap's own longer side, so no scaling happens.
      thumbnailSize = Math.max(bitmap.getWidth(), bitmap.getHeight());
    }
    if (crop != null) {
      Math.max(crop.width(), crop.height());
    }
    Bitmap resize = bitmap;
    int mapScale = Math.max(bitmap.getWidth(), bitmap.getHeight());
    // mapScale tracks the longer side of the halved bitmap, so the loop ends once it is at most
    // twice the target.
    while (mapScale > thumbnailSize * 2) {
      resize =
          Bitmap.createScaledBitmap(
              resize, resize.getWidth() / 2, resize.getHeight() / 2, true);
      mapScale /= 2;
    }
    int startX = 0;
    int startY = 0;
    int cropWidth = resize.getWidth();
    int cropHeight = resize.getHeight();
    // Crop fractions are applied to the halved bitmap: the start rounds down and the extent rounds
    // up, e.g. left 0.25 on width 2000 starts at pixel 500.
    if (crop != null) {
      startX = (int) Math.floor(crop.left * resize.getWidth());
      startY = (int) Math.floor(crop.top * resize.getHeight());
      cropWidth = (int) Math.ceil(crop.width() * resize.getWidth());
      cropHeight = (int) Math.ceil(crop.height() * resize.getHeight());
    }
    Matrix matrix = new Matrix();
    // The scale comes from the whole halved bitmap's longer side, not from the cropped region.
    if (thumbnailSize < mapScale) {
      float scale = thumbnailSize / ((float) mapScale);
      matrix.postScale(scale, scale);
    }
    return Bitmap.createBitmap(resize, startX, startY, cropWidth, cropHeight, matrix, true);
  }

  static final void setBitmap(ImageView view, Bitmap bitmap) {
    view.setImageBitmap(bitmap);
  }
}

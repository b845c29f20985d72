/*
 * AsyncTask that hands its first input bitmap, with the stored width and height, to
 * view.f.decorate on a background thread. On the main thread it then clears view.g and passes the
 * result, possibly null, to the callback.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.google.android.play.image.FifeImageView;

/**
 * Task that renders the bitmap to match target size.
 */
public final class FifeBitmapDecodeTask extends AsyncTask<Bitmap, Void, Bitmap> {
  private final BitmapCallback callback;
  private final int height;
  private final int width;
  private final FifeImageView view;

  public FifeBitmapDecodeTask(FifeImageView view, int width, int height,
                              BitmapCallback callback) {
    this.view = view;
    this.width = width;
    this.height = height;
    this.callback = callback;
  }

  @Override
  protected final void onPostExecute(Bitmap bum) {
    view.g = null;
    callback.onBitmap(bum);
  }

  @Override
  protected final Bitmap doInBackground(Bitmap[] bums) {
    // Only bums[0] is read, so execute must be given at least one bitmap or this throws
    // ArrayIndexOutOfBoundsException.
    return view.f.decorate(bums[0], width, height);
  }
}

/*
 * Image loader tied to one context. asBitmap hands out an ImageRequest bound to this object, and
 * start records a load for a target in running and submits it to the shared pool. The worker runs
 * fetch, then deliver posts the result to the main thread, where it reaches the target only if
 * running still maps that target to the same load. clear removes the mapping and cancels the
 * future, so a late result is dropped.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs image requests for one context. Images are fetched (http and https through
 * HttpURLConnection, other schemes through the ContentResolver) and decoded on a small thread
 * pool, transformed there, and handed to their targets on the main thread. Calls must come from
 * the main thread.
 */
public class ContextResource {
  private static final String TAG = ContextResource.class.getSimpleName();
  /**
   * One static pool of four threads serves every ContextResource, so at most four images are
   * fetched and decoded at once across all instances.
   */
  private static final ExecutorService executor = Executors.newFixedThreadPool(4);

  private final Context context;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  /** The load each target waits for; touched only on the main thread. */
  private final Map<LoadTarget, LoadTask> running = new HashMap<>();

  public ContextResource(Context context) {
    this.context = context;
  }

  public ImageRequest asBitmap() {
    return new ImageRequest(this);
  }

  /** Stops the target's running load, if any; a result still in flight is dropped. */
  public void clear(LoadTarget target) {
    LoadTask load = running.remove(target);
    if (load != null) {
      load.future.cancel(true);
      target.clear();
    }
  }

  final void start(ImageRequest request, LoadTarget target, int width, int height) {
    LoadTask load = new LoadTask(this, request, target, width, height);
    // A second start for the same target replaces its entry; the earlier load keeps running, but
    // deliver drops its result because the map no longer points to it.
    running.put(target, load);
    // future is set after submit; since calls come from the main thread, clear can only run after
    // start returns and sees it.
    load.future = executor.submit(load);
  }

  final void deliver(LoadTarget target, LoadTask load, Bitmap bitmap) {
    mainHandler.post(() -> {
      // A cleared or restarted target no longer maps to this load.
      if (running.get(target) != load) {
        return;
      }
      running.remove(target);
      if (bitmap != null) {
        target.onResourceReady(bitmap, null);
      } else {
        target.onLoadFailed(null);
      }
    });
  }

  final Bitmap fetch(ImageRequest request, int width, int height) throws IOException {
    if (request.url == null) {
      throw new IOException("No image url");
    }
    byte[] data = readAll(request.url);
    BitmapFactory.Options options = new BitmapFactory.Options();
    if (width > 0 && height > 0) {
      // Decodes at the largest power-of-two reduction that still covers the asked size.
      options.inJustDecodeBounds = true;
      // With inJustDecodeBounds set, the decode returns no bitmap and only fills outWidth and
      // outHeight.
      BitmapFactory.decodeByteArray(data, 0, data.length, options);
      int sampleSize = 1;
      // Example: a 1000x800 image asked for at 200x200 goes to 2 (500x400), then to 4 (250x200),
      // and stops before 8 because 125 is below 200, so it decodes at about 250x200. If the bounds
      // can't be read, outWidth is -1 and the sample size stays 1.
      while (options.outWidth / (sampleSize * 2) >= width
          && options.outHeight / (sampleSize * 2) >= height) {
        sampleSize *= 2;
      }
      // Fresh options, so inJustDecodeBounds is off for the real decode.
      options = new BitmapFactory.Options();
      options.inSampleSize = sampleSize;
    }
    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
    if (bitmap == null) {
      throw new IOException("Undecodable image: " + request.url);
    }
    // Transforms run in list order on the worker thread, and each one receives the previous one's
    // output.
    for (BitmapTransform transform : request.transforms) {
      bitmap = transform.transform(bitmap);
    }
    return bitmap;
  }

  private byte[] readAll(String url) throws IOException {
    Uri uri = Uri.parse(url);
    String scheme = uri.getScheme();
    InputStream in;
    HttpURLConnection connection = null;
    if ("http".equals(scheme) || "https".equals(scheme)) {
      connection = (HttpURLConnection) new URL(url).openConnection();
      in = connection.getInputStream();
    } else {
      in = context.getContentResolver().openInputStream(uri);
      if (in == null) {
        throw new IOException("Cannot open " + url);
      }
    }
    try {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      // The whole body is held in memory before decoding, read 16 KB at a time.
      byte[] buffer = new byte[16384];
      int read;
      while ((read = in.read(buffer)) != -1) {
        out.write(buffer, 0, read);
      }
      return out.toByteArray();
    } finally {
      // Closing and disconnecting in finally releases the stream and the connection whether the
      // read succeeds or throws.
      in.close();
      if (connection != null) {
        connection.disconnect();
      }
    }
  }

  private static final class LoadTask implements Runnable {
    private final ContextResource manager;
    private final ImageRequest request;
    private final LoadTarget target;
    private final int width;
    private final int height;
    Future<?> future;

    LoadTask(ContextResource manager, ImageRequest request, LoadTarget target, int width,
        int height) {
      this.manager = manager;
      this.request = request;
      this.target = target;
      this.width = width;
      this.height = height;
    }

    @Override
    public final void run() {
      Bitmap bitmap = null;
      try {
        bitmap = manager.fetch(request, width, height);
      } catch (IOException | RuntimeException e) {
        Log.w(TAG, "Failed to load " + request.url, e);
      }
      // cancel(true) from clear interrupts this thread, so a cancelled load posts nothing; a load
      // that was replaced without cancelling is still filtered out in deliver.
      if (!Thread.currentThread().isInterrupted()) {
        manager.deliver(target, this, bitmap);
      }
    }
  }
}

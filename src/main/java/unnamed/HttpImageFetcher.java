/*
 * Each fetch submits one task to the injected ChimeExecutor. The task opens the url, decodes the
 * whole response into a bitmap, then closes the stream and the connection in that order. Only url
 * reaches the task; the account, cache key, width and height do not change what it returns.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * Fetches notification images over HTTP on the notification executor. The future gives the
 * decoded bitmap, or null when the response can't be decoded.
 */
public final class HttpImageFetcher implements ImageFetcher {
  public final Context context;

  public final ServiceData serviceData;

  public final ContextHelper contextHelper;

  public final Optional executorOverride;

  public final ChimeExecutor executor;

  public HttpImageFetcher(
      Context context,
      ServiceData serviceData,
      ContextHelper contextHelper,
      Optional executorOverride,
      ChimeExecutor executor) {
    this.context = context;
    this.serviceData = serviceData;
    this.contextHelper = contextHelper;
    this.executorOverride = executorOverride;
    this.executor = executor;
  }

  @Override
  public Future fetch(
      ChimeAccount account, final String url, String cacheKey, int width, int height) {
    return executor.submit(
        new Callable() {
          @Override
          public Object call() throws IOException {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
              // getInputStream throws an IOException for an HTTP error status, so such responses
              // fail the future instead of producing null.
              InputStream in = connection.getInputStream();
              try {
                // decodeStream returns null for data it can't decode; the image is decoded at its
                // full size.
                return BitmapFactory.decodeStream(in);
              } finally {
                in.close();
              }
            } finally {
              // disconnect runs after the stream is closed, and also when opening the stream
              // threw.
              connection.disconnect();
            }
          }
        });
  }
}

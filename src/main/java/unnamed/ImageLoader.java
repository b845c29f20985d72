/*
 * Routes an image URL by its scheme. android.resource URIs are decoded locally into a bitmap, file
 * and content URIs get a failed future, and every other URL, including one with no scheme, goes to
 * the fallback ImageFetcher.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Future;

/** Loads images from Android resources and hands other URLs to a fallback fetcher. */
public class ImageLoader {

  public final Context context;
  public final ImageFetcher fallbackFetcher;

  public ImageLoader(Context context, ImageFetcher fallbackFetcher) {
    this.context = context;
    this.fallbackFetcher = fallbackFetcher;
  }

  public Future load(ChimeAccount account, String url, String cacheKey, int targetWidth,
      int targetHeight) {
    Uri imageUri = Uri.parse(url);
    // A URL with no scheme skips the switch and reaches the fallback fetcher.
    if (!TextUtils.isEmpty(imageUri.getScheme())) {
      switch (imageUri.getScheme()) {
        case "android.resource":
          return loadFromUri(imageUri);
        case "file":
        case "content":
          return failHttpScheme(url);
      }
    }

    // Send all non-local requests to the fallback, even non-HTTP ones.
    return fallbackFetcher.fetch(account, url, cacheKey, targetWidth, targetHeight);
  }

  public Future loadFromUri(Uri uri) {
    // Try-with-resources closes the stream after decoding, and an IOException becomes a failed
    // future instead of being thrown. BitmapFactory.decodeStream returns null for undecodable
    // data, which gives a successful future holding null.
    try (InputStream stream = UriStreams.openStream(context, uri)) {
      return FutureUtil.immediateFuture(BitmapFactory.decodeStream(stream));
    } catch (IOException e) {
      return FutureUtil.immediateFailedFuture(e);
    }
  }

  public static Future failHttpScheme(String url) {
    return FutureUtil.immediateFailedFuture(
        new IllegalArgumentException("HTTP Scheme not suported for URL: " + url));
  }
}

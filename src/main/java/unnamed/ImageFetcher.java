/*
 * Starts an asynchronous fetch of one image url for an account, at a given width and height.
 */
package unnamed;

import java.util.concurrent.Future;

/** Fetches a notification image; the future gives the bitmap. */
public interface ImageFetcher {
  Future fetch(ChimeAccount account, String url, String cacheKey, int width, int height);
}

/*
 * Has a single abstract method, so a lambda or method reference can implement it.
 */
package unnamed;

/**
 * Told by ImageLoadHelper when a batch of image loads ends: true once every image has arrived,
 * false on the first failure.
 */
public interface OnImagesLoadedListener {
  void onImagesLoaded(boolean success);
}

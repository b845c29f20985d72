/*
 * A single callback receiving the wanted width and height.
 */
package unnamed;

/**
 * Told by a LoadTarget the size it wants its image in. Integer.MIN_VALUE for both asks for the
 * source size.
 */
public interface SizeCallback {
  void onSizeReady(int width, int height);
}

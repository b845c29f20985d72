package unnamed;

/**
 * Interface for getting an image.
 */
public interface ImageSource {
  /**
   * @return The current image.
   */
  ImageInfo getImage();
}

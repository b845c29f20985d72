/*
 * Keeps transforms in insertion order. Both methods change this object and return it, so calls can
 * be chained.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Options of an image request: the transforms applied to the bitmap, in the order added.
 */
public class RequestBuilder2 {
  public final List<BitmapTransform> transforms = new ArrayList<>();

  /**
   * The byte argument is ignored.
   */
  public RequestBuilder2(byte unused) {}

  public RequestBuilder2 transform(BitmapTransform transformation) {
    transforms.add(transformation);
    return this;
  }

  /** Adds the other options' transforms after this one's. */
  public RequestBuilder2 apply(RequestBuilder2 other) {
    // A null other throws NullPointerException.
    transforms.addAll(other.transforms);
    return this;
  }
}

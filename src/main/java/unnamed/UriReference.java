/*
 * Wraps a URI so its path can be read and replaced, then unwrapped.
 */
package unnamed;

/**
 * A URI whose path can be read and replaced; the URI it stands for is what {@link #unwrap} gives.
 */
public interface UriReference {
  String getPath();

  /** A reference to the same URI with the given, already encoded, path. */
  UriReference withEncodedPath(String path);

  Object unwrap();
}

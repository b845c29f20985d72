/*
 * Wraps an Android Uri as a UriReference.
 */
package unnamed;

import android.net.Uri;

public final class UriWrapper implements UriReference {
  private final Uri uri;

  public UriWrapper(Uri uri) {
    this.uri = uri;
  }

  @Override
  public final String getPath() {
    return uri.getPath();
  }

  @Override
  public final UriReference withEncodedPath(String path) {
    // Uri is immutable, so a new Uri and a new wrapper are built and the original is left
    // unchanged; the path is taken as already encoded.
    Uri newUri = uri.buildUpon().encodedPath(path).build();
    return new UriWrapper(newUri);
  }

  @Override
  public final String toString() {
    return uri.toString();
  }

  @Override
  public final Object unwrap() {
    return uri;
  }
}

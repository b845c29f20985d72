/*
 * Checks a url's host and rebuilds its path around a new option string; scheme, host, query and
 * fragment carry over from the original through buildUpon. applyOptions first checks isFifeUrl and
 * then picks the url form by segment count alone.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

/**
 * Recognises FIFE image urls (the googleusercontent and ggpht image hosts) and writes
 * FifeUrlOptions into them. Two url forms are handled: the content form, where the options follow
 * '=' in the last path segment ("/abc=w48-rw"), and the path form of five or six segments, where
 * they are the segment before the file name ("/a/b/c/d/s512/photo.jpg").
 */
public final class FifeUrlHelper {

  public FifeUrlHelper(byte unused) {}

  public final boolean isFifeUrl(Uri uri) {
    String host = uri.getHost();
    if (TextUtils.isEmpty(host)) {
      return false;
    }
    // Only subdomains match: a bare googleusercontent.com host lacks the leading dot and is
    // rejected.
    return host.endsWith(".googleusercontent.com") || host.endsWith(".ggpht.com");
  }

  /**
   * Returns the url with its options replaced by the given ones. Throws SenderException for a url
   * that is not a FIFE url or has no image path.
   */
  public final Uri applyOptions(FifeUrlOptions options, Uri uri) throws SenderException {
    if (!isFifeUrl(uri)) {
      throw new SenderException(new ErrorCause("Not a FIFE url: " + uri));
    }
    List<String> segments = uri.getPathSegments();
    if (segments.isEmpty()) {
      throw new SenderException(new ErrorCause("FIFE url has no image path: " + uri));
    }
    String optionString = options.toOptionString();
    StringBuilder path = new StringBuilder();
    int count = segments.size();
    if (count == 5 || count == 6) {
      // Path form: the options segment sits just before the file name.
      for (int i = 0; i < 4; i++) {
        path.append('/').append(Uri.encode(segments.get(i)));
      }
      if (!optionString.isEmpty()) {
        path.append('/').append(optionString);
      }
      path.append('/').append(Uri.encode(segments.get(count - 1)));
    } else {
      // Content form: the options follow '=' in the last segment.
      for (int i = 0; i < count - 1; i++) {
        path.append('/').append(Uri.encode(segments.get(i)));
      }
      String last = segments.get(count - 1);
      // Only the text before the first '=' is kept: "abc=w48-rw" with option string "s64" becomes
      // "abc=s64", and an empty option string leaves just "abc".
      int equals = last.indexOf('=');
      if (equals >= 0) {
        last = last.substring(0, equals);
      }
      path.append('/').append(Uri.encode(last));
      if (!optionString.isEmpty()) {
        path.append('=').append(optionString);
      }
    }
    // The segments were re-encoded with Uri.encode and the option string is added as it is, so
    // encodedPath takes the text without encoding it again.
    Uri.Builder builder = uri.buildUpon().encodedPath(path.toString());
    return builder.build();
  }
}

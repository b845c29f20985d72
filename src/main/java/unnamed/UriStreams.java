/*
 * Static helper, never instantiated, that opens a URI through the context's ContentResolver;
 * failures surface as FileNotFoundException.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;

/** Opens the content of a URI. */
public final class UriStreams {
  private UriStreams() {}

  public static InputStream openStream(Context context, Uri uri) throws FileNotFoundException {
    return context.getContentResolver().openInputStream(uri);
  }
}

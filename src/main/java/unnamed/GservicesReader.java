/*
 * Looks up long flag values through FlagReader with the given content resolver, returning the
 * flag's default when access is denied.
 */
package unnamed;

import android.content.ContentResolver;
import android.util.Log;

/** Reads values from Gservices. */
public class GservicesReader {
  private static final String TAG = GservicesReader.class.getSimpleName();

  private final ContentResolver resolver;

  public GservicesReader(ContentResolver resolver) {
    this.resolver = resolver;
  }

  public final long getLong(GservicesFlag flag) {
    try {
      // The default must be a Long for these casts to hold, as ANDROID_ID's -1L is.
      return FlagReader.getLong(resolver, flag.name, (Long) flag.defaultValue);
    } catch (SecurityException e) {
      Log.e(TAG, "Failed to access Gservices", e);
    }
    // Reached only after a SecurityException, which is logged rather than thrown.
    return (Long) flag.defaultValue;
  }
}

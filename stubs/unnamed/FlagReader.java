package unnamed;

import android.content.ContentResolver;

/**
 * Stand-in for the reader of Google services settings (Gservices), which live in a Play services
 * content provider that can't be had here. With no such provider, every lookup answers the given
 * default.
 */
public final class FlagReader {
  private FlagReader() {}

  public static long getLong(ContentResolver resolver, String key, long defaultValue) {
    return defaultValue;
  }

  public static boolean getBoolean(ContentResolver resolver, String key, boolean defaultValue) {
    return defaultValue;
  }
}

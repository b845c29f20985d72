package unnamed;

import android.content.ContentResolver;

/**
 * Stand-in for the reader of Google services settings (Gservices), which live in a Play services
 * content provider that can't be had here. This machine's Gservices settings are the Java system
 * properties named "gservices." and the key (for example
 * -Dgservices.DAYDREAM_HOME:enable_memory_metric=true); a key with no such property answers the
 * given default.
 */
public final class FlagReader {
  private FlagReader() {}

  public static long getLong(ContentResolver resolver, String key, long defaultValue) {
    String value = System.getProperty("gservices." + key);
    return value == null ? defaultValue : Long.parseLong(value.trim());
  }

  public static boolean getBoolean(ContentResolver resolver, String key, boolean defaultValue) {
    String value = System.getProperty("gservices." + key);
    // Only "true", in any letter case, reads true here; Gservices also takes values such as 1, yes
    // and on.
    return value == null ? defaultValue : Boolean.parseBoolean(value.trim());
  }
}

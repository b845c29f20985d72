package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the fetch interface of the Play services configuration API, whose config server
 * can't be had here. This machine's config server values are the Java system properties named
 * "gconfig." and the key (for example -Dgconfig.pin_setup_disabled_v2=false); a fetch answers them
 * with a success status, and a key with no such property is not in the answer, so callers keep its
 * built-in or stored value.
 */
public class ConfigPriority {
  private static final String PREFIX = "gconfig.";

  public PendingResult fetch(ApiClient client, ConfigFetchRequest request) {
    Map<String, String> values = new HashMap<>();
    for (String name : System.getProperties().stringPropertyNames()) {
      if (name.startsWith(PREFIX)) {
        values.put(name.substring(PREFIX.length()), System.getProperty(name).trim());
      }
    }
    return new PendingResult(new ConfigResponse(new Status(0), values));
  }
}

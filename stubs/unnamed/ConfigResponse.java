package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.Map;

/**
 * Stand-in for the result of a Play services configuration fetch: the status of the call and the
 * flag values it returned (see ConfigPriority), by key; a key that it has no value for gives the
 * default it is passed. The stand-in server has one set of values, whatever the namespace.
 */
public final class ConfigResponse implements Result {
  private final Status status;
  private final Map<String, String> values;

  public ConfigResponse(Status status, Map<String, String> values) {
    this.status = status;
    this.values = values;
  }

  @Override
  public Status getStatus() {
    return status;
  }

  public boolean contains(String key, String namespace) {
    return values.containsKey(key);
  }

  public boolean getBoolean(String key, boolean defaultValue, String namespace) {
    return contains(key, namespace) ? Boolean.parseBoolean(values.get(key)) : defaultValue;
  }

  public long getLong(String key, long defaultValue, String namespace) {
    return contains(key, namespace) ? Long.parseLong(values.get(key)) : defaultValue;
  }

  public String getString(String key, String defaultValue, String namespace) {
    return contains(key, namespace) ? values.get(key) : defaultValue;
  }
}

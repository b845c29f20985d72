package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Stand-in for the result of a Play services configuration fetch: the status of the call and the
 * flag values it returned. The stand-in fetch returns no values, so every lookup gives the
 * default it is passed.
 */
public final class ConfigResponse implements Result {
  private final Status status;

  public ConfigResponse(Status status) {
    this.status = status;
  }

  @Override
  public Status getStatus() {
    return status;
  }

  public boolean contains(String key, String namespace) {
    return false;
  }

  public boolean getBoolean(String key, boolean defaultValue, String namespace) {
    return defaultValue;
  }

  public long getLong(String key, long defaultValue, String namespace) {
    return defaultValue;
  }

  public String getString(String key, String defaultValue, String namespace) {
    return defaultValue;
  }
}

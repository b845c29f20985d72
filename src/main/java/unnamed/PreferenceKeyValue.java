/*
 * Holds a required key string and an optional dynamic sub-key. equals matches any PreferenceKey
 * with an equal key and an equal dynamic key, or with both dynamic keys null, and hashCode agrees
 * with that rule.
 */
package unnamed;

import android.support.annotation.Nullable;

public final class PreferenceKeyValue extends PreferenceKey {

  private final String key;

  private final String dynamicKey;

  /**
   * key must be non-null, because equals and hashCode call methods on it. dynamicKey may be null.
   */
  public PreferenceKeyValue(String key, @Nullable String dynamicKey) {
    this.key = key;
    this.dynamicKey = dynamicKey;
  }
  @Override
  public final String getKey() {
    return key;
  }

  @Nullable
  @Override
  public final String getDynamicKey() {
    return dynamicKey;
  }

  public final String toString() {
    final String keyString = this.key;
    final String dynamicKeyLong = this.dynamicKey;
    StringBuilder sb =
        new StringBuilder(32 + String.valueOf(keyString).length()
            + String.valueOf(dynamicKeyLong).length());
    sb.append("PreferenceKey{key=");
    sb.append(keyString);
    sb.append(", dynamicKey=");
    sb.append(dynamicKeyLong);
    sb.append("}");
    return sb.toString();
  }

  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PreferenceKey) {
      PreferenceKey that = (PreferenceKey) o;
      return this.key.equals(that.getKey())
          && ((this.dynamicKey == null)
          ? (that.getDynamicKey() == null)
          : this.dynamicKey.equals(that.getDynamicKey()));
    }
    return false;
  }

  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= key.hashCode();
    h *= 1000003;
    // A null dynamic key XORs in 0, so the hash stays at the key step's value multiplied by
    // 1000003.
    h ^= (dynamicKey == null) ? 0 : dynamicKey.hashCode();
    return h;
  }

}

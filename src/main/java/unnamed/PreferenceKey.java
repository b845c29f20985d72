package unnamed;

import android.support.annotation.Nullable;

/**
 * Key used to identify a preference
 */
public abstract class PreferenceKey {
  public abstract String getKey();

  /**
   * An optional sub-key that dynamically associates to a preference
   */
  @Nullable
  public abstract String getDynamicKey();

  /**
   * The package-private constructor limits subclasses to this package, and PreferenceKeyValue is
   * one.
   */
  PreferenceKey() {}
}

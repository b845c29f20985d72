/*
 * Pairs a PreferenceKey with a PreferenceAction in two final fields. equals compares both through
 * PreferenceEntry getters, so it matches any PreferenceEntry holding the same pair, and hashCode
 * mixes the same two values.
 */
package unnamed;

public final class PreferenceEntryValue extends PreferenceEntry {

  private final PreferenceKey preferenceKey;

  private final PreferenceAction preference;

  /**
   * Neither argument is null-checked here. Both must be non-null, because equals and hashCode call
   * methods on them.
   */
  public PreferenceEntryValue(PreferenceKey preferenceKey, PreferenceAction preference) {
    this.preferenceKey = preferenceKey;
    this.preference = preference;
  }

  @Override
  public final PreferenceKey getPreferenceKey() {
    return preferenceKey;
  }

  @Override
  public final PreferenceAction getPreference() {
    return preference;
  }

  public final String toString() {
    final String preferenceKeyString = String.valueOf(this.preferenceKey);
    final String preferenceString = String.valueOf(this.preference);
    StringBuilder sb =
        new StringBuilder(44 + preferenceKeyString.length() + preferenceString.length());
    sb.append("PreferenceEntry{preferenceKey=");
    sb.append(preferenceKeyString);
    sb.append(", preference=");
    sb.append(preferenceString);
    sb.append("}");
    return sb.toString();
  }

  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PreferenceEntry) {
      PreferenceEntry that = (PreferenceEntry) o;
      return this.preferenceKey.equals(that.getPreferenceKey())
          && this.preference.equals(that.getPreference());
    }
    return false;
  }

  /**
   * Mixes the key hash, then the action hash, each after a multiply by 1000003. Enum hashCode is
   * identity-based, so this hash can differ between runs of the program.
   */
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= preferenceKey.hashCode();
    h *= 1000003;
    h ^= preference.hashCode();
    return h;
  }

}

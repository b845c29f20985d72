/*
 * Wraps one list of preference entries. equals compares it with any PreferenceResult's list using
 * List equality, so both the elements and their order must match.
 */
package unnamed;

import java.util.List;

public final class PreferenceResultValue extends PreferenceResult {

  private final List preferenceEntries;

  /**
   * The list is kept by reference and must be non-null, because equals and hashCode call methods
   * on it.
   */
  public PreferenceResultValue(List preferenceEntries) {
    this.preferenceEntries = preferenceEntries;
  }

  @Override
  public final List getPreferenceEntries() {
    return preferenceEntries;
  }

  public final String toString() {
    final String preferenceEntriesString = String.valueOf(this.preferenceEntries);
    StringBuilder sb =
        new StringBuilder(36 + preferenceEntriesString.length());
    sb.append("PreferenceResult{preferenceEntries=");
    sb.append(preferenceEntriesString);
    sb.append("}");
    return sb.toString();
  }

  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PreferenceResult) {
      PreferenceResult that = (PreferenceResult) o;
      return this.preferenceEntries.equals(that.getPreferenceEntries());
    }
    return false;
  }

  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    // With only one field, the result is 1000003 XOR the list's hash.
    h ^= preferenceEntries.hashCode();
    return h;
  }

}

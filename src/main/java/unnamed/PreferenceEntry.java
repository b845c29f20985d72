package unnamed;

/**
 * Preference entry associates a PreferenceKey with an action
 */
public abstract class PreferenceEntry {
  public abstract PreferenceKey getPreferenceKey();

  public abstract PreferenceAction getPreference();

  /**
   * The package-private constructor keeps implementations, such as PreferenceEntryValue, inside
   * this package.
   */
  PreferenceEntry() {}
}

/*
 * Accepts a SettingsPreferenceFragment; the fragment's onCreate casts its fragment component to
 * this type.
 */
package unnamed;

public interface SettingsFragmentInjector {
    void accept(SettingsPreferenceFragment settingsPreferenceFragment);
}

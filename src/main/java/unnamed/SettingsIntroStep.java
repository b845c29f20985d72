/*
 * Contract for a host that finishes the settings intro step.
 */
package unnamed;

public interface SettingsIntroStep {
  void finishSettingsIntro();
}

/*
 * Lists where the welcome APK can come from, each with a display label.
 */
package unnamed;

public enum WelcomeSource {
  GCS("Cloud Storage"),
  GCS_STAGING("Cloud Storage Staging"),
  LOCAL("Local (Dangerous)");

  public final String label;

  /**
   * Matches the constant name, not the label: "GCS_STAGING" works, while "Cloud Storage Staging"
   * throws IllegalArgumentException.
   */
  public static WelcomeSource fromName(String name) {
    return Enum.valueOf(WelcomeSource.class, name);
  }

  WelcomeSource(String label) {
    this.label = label;
  }
}

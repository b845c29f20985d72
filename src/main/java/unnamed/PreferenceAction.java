/*
 * Lists the three actions that a PreferenceEntry can hold for a preference key.
 */
package unnamed;

public enum PreferenceAction {
  UNKNOWN_PREFERENCE,
  DROP,
  NOTIFY
}

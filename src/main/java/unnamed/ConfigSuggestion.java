/*
 * A mutable key and value pair; both fields start null.
 */
package unnamed;

/**
 * A flag the server logs that the app does not know yet, with the value the device currently
 * holds for it.
 */
public final class ConfigSuggestion {
  public String key;
  public String value;
}

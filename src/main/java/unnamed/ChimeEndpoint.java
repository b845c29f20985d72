/*
 * Two constants; fromEndpoint maps a name back to its constant through Enum.valueOf, matching case
 * exactly.
 */
package unnamed;

/**
 * The Chime backend that notifications are registered with. ChimeEndpointResolver stores the
 * constant's name.
 */
public enum ChimeEndpoint {
  PRODUCTION,
  AUTOPUSH;

  /** Takes a constant name such as "AUTOPUSH"; an unknown name throws IllegalArgumentException. */
  public static ChimeEndpoint fromEndpoint(String name) {
    return valueOf(name);
  }
}

package unnamed;

/**
 * Stand-in for a user data consent (UDC) settings request of Play services: the ids of the
 * settings asked for.
 */
public final class ScopeRequest {
  public final int[] settingIds;

  public ScopeRequest(int[] settingIds) {
    this.settingIds = settingIds;
  }
}

package unnamed;

/** Stand-in for one user data consent (UDC) setting of Play services and its state. */
public final class ConsentSetting {
  public int state;
}

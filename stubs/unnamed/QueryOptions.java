package unnamed;

/**
 * Stand-in for the listener Play services' people API tells when the device's accounts change
 * (People.OnDataChangedListener). The stand-in API has no changes to tell, so it is not called
 * here.
 */
public interface QueryOptions {
  void onAccountsChanged();
}

package unnamed;

/** Gives access to Chime registration state. */
public class ChimeRegistrationApiImpl {
  public NotificationRegistrar2 registrationIdProvider;
  public RegistrationStore registrationStore;

  /** Returns the registration info on the specified account. */
  public synchronized WorkResult getRegistrationInfo(String accountName) {
    // Rejects calls on the main thread. Being synchronized, calls on one instance run one at a
    // time.
    PrimesUtil.checkNotMainThread();
    // Passes false here, whereas RegistrationRefresher passes true.
    return registrationStore.registerAccount(accountName, false);
  }

  /** Returns the registration ID, or {@code null} if it is unavailable. */
  public String getRegistrationId() {
    // A missing ID is logged at verbose level and returned as null.
    try {
      return registrationIdProvider.getRegistrationId();
    } catch (RegistrationIdNotFoundException exception) {
      NotificationLogger.verbose("ChimeRegistrationApiImpl", exception,
          "Failed to get the registration ID");
      return null;
    }
  }
}

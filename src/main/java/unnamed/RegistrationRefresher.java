/*
 * Walks every account in the registration store's account store and asks the store to register
 * each account whose status is one of the three listed. Accounts in any other status, such as
 * UNREGISTERED or FAILED_UNREGISTRATION, are left untouched.
 */
package unnamed;

import java.util.List;

/** Re-registers accounts that are registered, pending registration or failed to register. */
public class RegistrationRefresher {

  public RegistrationStore registrationStore;
  
  public void refreshRegistrations() {
    PrimesUtil.checkNotMainThread();

    RegistrationStore register = registrationStore;
    for (ChimeAccount chimeContainer
        : (List<ChimeAccount>) register.accountStore.getAccounts()) {
      String accountName = chimeContainer.getAccountName();

      RegistrationStatus status = chimeContainer.getRegistrationStatus();
      if (status == RegistrationStatus.REGISTERED
          || status == RegistrationStatus.PENDING_REGISTRATION
          || status == RegistrationStatus.FAILED_REGISTRATION) {
        // Passes true here, whereas getRegistrationInfo passes false for the same call.
        register.registerAccount(accountName, true);
      }
    }
  }
}

package unnamed;

import android.content.Context;

/**
 * Stand-in for the notification library's task scheduler, which runs an account's registration
 * as a scheduled job that sends it to the push-notification server and reports the answer to the
 * registration state store. No such server can be reached here: the registration is accepted and
 * logged, nothing is sent, and the account stays PENDING_REGISTRATION, which RegistrationRefresher
 * registers again later.
 */
public class ChimeScheduler {
  private final Context context;

  public ChimeScheduler(Context context) {
    this.context = context;
  }

  /** Accepts the registration of the account; no network is used. */
  public WorkResult scheduleRegistration(String accountName) {
    NotificationLogger.verbose("ChimeScheduler",
        "Registration for account %s not sent: no push-notification server here.", accountName);
    return WorkResult.SUCCESS;
  }
}

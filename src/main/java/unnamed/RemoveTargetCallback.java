/*
 * Handles the result of an unregistration RPC by writing the account's new status into the
 * RegistrationStateStore: UNREGISTERED on success and FAILED_UNREGISTRATION on failure. Each path
 * logs verbosely before writing.
 */
package unnamed;

import com.google.protobuf.MessageLite;

/** Records the outcome of an unregistration. */
final class RemoveTargetCallback implements ChimeRpcCallback {
  private final RegistrationStateStore store;

  RemoveTargetCallback(RegistrationStateStore store) {
    this.store = store;
  }

  @Override
  public final void onSuccess(String accountName,
      MessageLite clientInterface, MessageLite response) {
    NotificationLogger.verbose("RemoveTargetCallback",
        "Unregistration finished for account: %s (SUCCESS).",
        accountName);
    store.setStatus(accountName, RegistrationStatus.UNREGISTERED);
  }

  @Override
  public final void onFailure(String accountName, MessageLite clientInterface, Throwable throwable) {
    NotificationLogger.verbose("RemoveTargetCallback", throwable,
        "Unregistration finished for account: %s (FAILURE).",
        accountName);
    // FAILED_UNREGISTRATION is not one of the statuses RegistrationRefresher registers again, so
    // such an account stays as it is during a refresh.
    store.setStatus(accountName, RegistrationStatus.FAILED_UNREGISTRATION);
  }
}

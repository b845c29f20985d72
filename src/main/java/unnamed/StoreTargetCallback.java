/*
 * Records the result of a registration RPC per account. On success it stores the request's hash,
 * then the REGISTERED status, then the current registration id. On failure it stores only
 * FAILED_REGISTRATION.
 */
package unnamed;

import com.google.protobuf.MessageLite;

/**
 * Records the outcome of a registration in the registration state store.
 */
final class StoreTargetCallback implements ChimeRpcCallback {
  private final RegistrationStateStore store;
  private final ChimeRegistrationApiImpl registrationIdSource;

  StoreTargetCallback(RegistrationStateStore store,
      ChimeRegistrationApiImpl registrationIdSource) {
    this.store = store;
    this.registrationIdSource = registrationIdSource;
  }

  @Override
  public final void onSuccess(String accountName,
      MessageLite clientInterface, MessageLite response) {
    NotificationLogger.verbose("StoreTargetCallback",
        "Registration finished for account: %s (SUCCESS).",
        accountName);
    
    // The request message is cast. Any other message type throws before any state is written.
    RegistrationRequest response2 = (RegistrationRequest) clientInterface;

    // The hash is written before the status, so if this call throws, the status stays unchanged.
    store.setRequestHash(accountName, response2.hashCode());

    store.setStatus(accountName, RegistrationStatus.REGISTERED);
    // getRegistrationId returns null when the id is not found, so a null id can be stored
    // alongside REGISTERED.
    store.setRegistrationId(accountName, registrationIdSource.getRegistrationId());
  }

  @Override
  public final void onFailure(String accountName, MessageLite clientInterface, Throwable throwable) {
    NotificationLogger.verbose("StoreTargetCallback", throwable,
        "Registration finished for account: %s (FAILURE).",
        accountName);
    // FAILED_REGISTRATION is one of the statuses RegistrationRefresher registers again on its next
    // refresh.
    store.setStatus(accountName, RegistrationStatus.FAILED_REGISTRATION);
  }
}

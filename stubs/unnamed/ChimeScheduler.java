package unnamed;

import android.content.Context;

import java.util.List;
import javax.inject.Provider;

/**
 * Stand-in for the notification library's task scheduler, which runs an account's registration
 * as a scheduled job. Here the job runs at once on the caller's thread: the registration request
 * goes to the notification server's stand-in (ResponseHolder), the server's answer goes to the
 * registration's callback (StoreTargetCallback), which stores the outcome, and the threads the
 * server hands back for the account go to the latest-threads callback, which shows them.
 */
public class ChimeScheduler {
  /** The notification library's version that the registration names. */
  static final String SDK_VERSION = "1.0";

  private final Context context;
  private final ChimeSyncRegistration registration;
  private final ChimeRpcHolder threadFetch;

  public ChimeScheduler(
      Context context, ChimeSyncRegistration registration, ChimeRpcHolder threadFetch) {
    this.context = context;
    this.registration = registration;
    this.threadFetch = threadFetch;
  }

  /** Registers the account's target with the server; must not run on the main thread. */
  public WorkResult scheduleRegistration(String accountName) {
    ChimeRpc rpc = registration.rpcFactory.createRegistration(SDK_VERSION);
    ChimeRpcCallback registered =
        (ChimeRpcCallback) ((Provider) registration.map.get("StoreTargetCallback")).get();
    if (rpc.hasError()) {
      NotificationLogger.error("ChimeScheduler", rpc.error(), "Registration failed.");
      registered.onFailure(accountName, rpc.request(), rpc.error());
      return rpc.isRetryableError()
          ? WorkResult.transientFailure(rpc.error())
          : WorkResult.permanentFailure(rpc.error());
    }
    List<ThreadModel> threads =
        ResponseHolder.register(accountName, (RegistrationRequest) rpc.request());
    registered.onSuccess(accountName, rpc.request(), rpc.response());
    FetchLatestThreadsCallback callback = (FetchLatestThreadsCallback)
        ((Provider) threadFetch.map.get("FetchLatestThreadsCallback")).get();
    callback.onThreadsFetched(callback.accountStore.getAccount(accountName), threads);
    return WorkResult.SUCCESS;
  }
}

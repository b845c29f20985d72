/*
 * Runs on NotificationRegistrar's executor: fetches registration info for one account through the
 * Chime client, logs a failure with its cause, and passes the WorkResult to the callback, if there
 * is one, whether or not registration succeeded.
 */
package unnamed;

import android.util.Log;

// A task to register an account.
final class RegisterAccountTask implements Runnable {
  private final NotificationRegistrar registrar;
  private final String accountName;
  private final RegistrationCallback callback;

  RegisterAccountTask(
      NotificationRegistrar registrar,
      String accountName,
      RegistrationCallback callback) {
    this.registrar = registrar;
    this.accountName = accountName;
    this.callback = callback;
  }

  @Override
  public final void run() {
    WorkResult result = registrar.chimeClient.getRegistrationInfo(accountName);

    if (result.getCode() != WorkResultCode.SUCCESS) {
      Log.e(NotificationRegistrar.TAG, "Failed to register account for notifications.", result.getCause());
    }

    if (callback != null) {
      callback.onResult(result);
    }
  }
}

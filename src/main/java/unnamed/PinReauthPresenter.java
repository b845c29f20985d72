package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.support.annotation.VisibleForTesting;
import android.util.Log;

public class PinReauthPresenter implements ReauthListener {

  public static final String TAG = PinReauthPresenter.class.getSimpleName();

  @VisibleForTesting(otherwise = 3)
  public ReauthManager reauthManager;
  public AccountClientFactory clearcutLogger;
  public AccountProvider accountProvider;
  public EventBus eventBus;
  public ExperimentFlags experimentFlags;

  public static void initialize() {

  }

  /** Called when the PIN re-authentication request is complete. */
  @Override
  public final void onResult(ReauthResponse response) {
    // An invalid response ends in the error state. Its event is logged whether or not
    // experimentFlags is enabled.
    if (!response.valid) {
      Log.w(TAG, "Reauth response invalid");
      clearcutLogger
        .getClient(accountProvider.getCurrentAccount())
        .log(new SetupEventLog(SetupEventCode.DAYDREAM_SETUP_GET_REAUTH_SETTINGS_ERROR));
      eventBus.post(new SetupStateEvent(SetupFlow.PIN_SETUP, SetupState.ERROR));

    } else {
      Log.w(TAG, String.format("Reauth response: PIN active: %b, PIN configurable: %b",
        response.isActive(),
        response.isConfigurable()));

      if (experimentFlags.isEnabled()) {
        clearcutLogger
            .getClient(accountProvider.getCurrentAccount())
            .log(new SetupEventLog(SetupEventCode.DAYDREAM_SETUP_GET_REAUTH_SETTINGS_DONE));
      }

      // Order matters. Forcing always shows the step. Otherwise an active or unconfigurable PIN
      // skips it, and only an inactive, configurable PIN shows it.
      if (accountProvider.isForceSetPin()) {
        eventBus.post(new SetupStateEvent(SetupFlow.PIN_SETUP, SetupState.SHOW));

      } else if (response.isActive() || !response.isConfigurable()) {
        eventBus.post(new SetupFlowEvent(SetupFlow.PIN_SETUP));

      } else {
        eventBus.post(new SetupStateEvent(SetupFlow.PIN_SETUP, SetupState.SHOW));
      }
    }
  }

  /**
   * Requests the re-authentication settings for the current account.
   */
  public final void requestReauthSettings() {
    if (experimentFlags.isEnabled()) {
      clearcutLogger
          .getClient(accountProvider.getCurrentAccount())
          .log(new SetupEventLog(SetupEventCode.DAYDREAM_SETUP_GET_REAUTH_SETTINGS_STARTED));
    }
    // This presenter is the listener, so the reply arrives in onResult.
    reauthManager.startReauth(accountProvider.getCurrentAccount(), this);
  }
}

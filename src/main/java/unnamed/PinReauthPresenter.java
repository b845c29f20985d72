/*
 * Drives the PIN checklist step. requestReauthSettings asks ReauthManager for the current
 * account's re-authentication settings, with this object as the callback. onResult then posts a
 * step event chosen from the response. Its five collaborators are public fields injected
 * beforehand.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.support.annotation.VisibleForTesting;
import android.util.Log;

public class PinReauthPresenter implements ReauthCallback {

  public static final String TAG = PinReauthPresenter.class.getSimpleName();

  @VisibleForTesting(otherwise = 3)
  public ReauthManager reauthManager;
  public AccountClientFactory clearcutLogger;
  public AccountProvider accountProvider;
  public EventBus eventBus;
  public GConfigManager experimentFlags;

  public static void onPause() {

  }

  /** Called when the PIN re-authentication request is complete. */
  @Override
  public final void onResult(ReauthStatus response) {
    // A response without a PIN is treated as an error, and this error event is logged whether or
    // not the experiment flag is on.
    if (!response.hasPin) {
      Log.w(TAG, "Reauth response invalid");
      clearcutLogger
        .getClient(accountProvider.getCurrentAccount())
        .logEvent(new DaydreamNotificationEventBuilder(DaydreamEventType.DAYDREAM_SETUP_GET_REAUTH_SETTINGS_ERROR));
      eventBus.post(new StepStateChange(ChecklistStep.PIN_SETUP, StepState.ERROR));

    } else {
      Log.w(TAG, String.format("Reauth response: PIN active: %b, PIN configurable: %b",
        response.isActive(),
        response.isConfigurable()));

      if (experimentFlags.isEnabled()) {
        clearcutLogger
            .getClient(accountProvider.getCurrentAccount())
            .logEvent(new DaydreamNotificationEventBuilder(DaydreamEventType.DAYDREAM_SETUP_GET_REAUTH_SETTINGS_DONE));
      }

      // Forced PIN setup shows the step first; otherwise an active or non-configurable PIN
      // completes it. Example: active false and configurable true shows the step.
      if (accountProvider.isForceSetPin()) {
        eventBus.post(new StepStateChange(ChecklistStep.PIN_SETUP, StepState.SHOW));

      } else if (response.isActive() || !response.isConfigurable()) {
        eventBus.post(new StepCompletedEvent(ChecklistStep.PIN_SETUP));

      } else {
        eventBus.post(new StepStateChange(ChecklistStep.PIN_SETUP, StepState.SHOW));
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
          .logEvent(new DaydreamNotificationEventBuilder(DaydreamEventType.DAYDREAM_SETUP_GET_REAUTH_SETTINGS_STARTED));
    }
    // This presenter is passed as the callback that receives onResult.
    reauthManager.startReauth(accountProvider.getCurrentAccount(), this);
  }
}

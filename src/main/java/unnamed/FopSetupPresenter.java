/*
 * Drives the FOP checklist step. requestFopState asks the billing client for the current account's
 * FOP state, with this object as the callback. onResult turns the returned code into a step event
 * on the bus and saves the setup PendingIntent when one is offered. A later CreateFopEvent, posted
 * when the user taps start, launches that saved intent. Every collaborator is a public field
 * injected before use, and logging happens only while the experiment flag is on.
 */
package unnamed;

import org.greenrobot.eventbus.Subscribe;
import com.google.android.apps.vr.home.setup.fop.CreateFopEvent;
import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.IntentSender;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.util.Log;

public class FopSetupPresenter implements ResultCallback2 {

  public static void onDestroy() {

  }

  private static final String TAG = FopSetupPresenter.class.getSimpleName();
  private static final int REQUEST_FOP = 1;

  public EventBus eventBus;
  @VisibleForTesting(otherwise = 3)
  public BillingClient fopLauncher;
  public AccountClientFactory clearcutLogger;
  public AccountProvider accountProvider;
  public Activity activity;
  public GConfigManager experimentFlags;

  // Stored intent that launches FOP onboarding activity.
  @Nullable
  private PendingIntent pendingFopIntent;

  /**
   * Only delivered while this presenter is registered with the EventBus.
   */
  @SuppressWarnings("unused")
  @Subscribe
  public void onEvent(CreateFopEvent event) {
    launchFop(activity, REQUEST_FOP);
  }

  /**
   * Returns whether the stored FOP PendingIntent could be launched.
   */
  private boolean launchFop(Activity activity, int requestcode) {
    // Null until onResult receives code 2 or 3; before that, launching just logs an error and
    // returns false.
    if (pendingFopIntent != null) {
      try {
        fopLauncher.launchResolution(activity, pendingFopIntent, REQUEST_FOP);
        // Logging happens only after launchResolution returns without throwing.
        if (experimentFlags.isEnabled()) {
          ListItem event = RequestBuilder.forCode(5018);
          clearcutLogger.getClient(accountProvider.getCurrentAccount())
              .logEvent(new BuildRequest().setPayload(event));
        }
        return true;
      } catch (ActivityNotFoundException | IntentSender.SendIntentException e) {
        Log.e(TAG, "Failed to launch FOP intent", e);
        return false;
      }
    } else {
      Log.e(TAG, "FOP setup intent not available");
      return false;
    }
  }

  /** Called with the FOP state retrieved for the current account. */
  @Override
  public final void onResult(int result, @Nullable PendingIntent fopSetupIntent) {
    // Codes 1 through 4 log the DONE event and anything else logs ERROR; for example, 7 logs ERROR
    // and also posts the ERROR step state below.
    if (experimentFlags.isEnabled()) {
      DaydreamEventType code;
      switch (result) {
        case 1:
        case 2:
        case 3:
        case 4:
          code = DaydreamEventType.DAYDREAM_SETUP_GET_FOP_STATE_DONE;
          break;
        default:
          code = DaydreamEventType.DAYDREAM_SETUP_GET_FOP_STATE_ERROR;
          break;
      }
      clearcutLogger
          .getClient(accountProvider.getCurrentAccount())
          .logEvent(new DaydreamNotificationEventBuilder(code));
    }

    switch (result) {
      case 1:
      case 4:
        // For codes 1 and 4 the step completes, unless the account forces FOP setup, in which case
        // it is shown.
        if (accountProvider.isForceSetFop()) {
          eventBus.post(new StepStateChange(ChecklistStep.FOP_SETUP, StepState.SHOW));
        } else {
          eventBus.post(new StepCompletedEvent(ChecklistStep.FOP_SETUP));
        }
        break;
      case 2:
      case 3:
        // The intent may be null; it replaces any earlier one and is what launchFop later sends.
        pendingFopIntent = fopSetupIntent;
        eventBus.post(new StepStateChange(ChecklistStep.FOP_SETUP, StepState.SHOW));
        break;
      default:
        eventBus.post(new StepStateChange(ChecklistStep.FOP_SETUP, StepState.ERROR));
    }
  }

  /**
   * Requests the FOP state for the current account.
   */
  public final void requestFopState() {
    if (experimentFlags.isEnabled()) {
      clearcutLogger
          .getClient(accountProvider.getCurrentAccount())
          .logEvent(new DaydreamNotificationEventBuilder(DaydreamEventType.DAYDREAM_SETUP_GET_FOP_STATE_STARTED));
    }
    // Passes this presenter as the callback whose onResult receives the state code.
    fopLauncher.requestFop(accountProvider.getCurrentAccount(), this);
  }
}

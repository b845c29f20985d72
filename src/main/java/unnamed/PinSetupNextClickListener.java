/*
 * Click handler for continuing from PIN setup: it logs a tap (codes 4 and 5010) when the flags are
 * enabled, sets the state to LOADING, shows progress, and posts a refresh for PIN_SETUP.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.vr.home.setup.pin.PinSetupView;

public final class PinSetupNextClickListener implements View.OnClickListener {
    private final PinSetupView pinSetupView;

    public PinSetupNextClickListener(PinSetupView pinSetupView) {
        this.pinSetupView = pinSetupView;
    }

    @Override
    public final void onClick(View view) {
        PinSetupView pinSetupView = this.pinSetupView;
        if (pinSetupView.flags.isEnabled()) {
            pinSetupView.eventLogger.getClient(pinSetupView.accountManager.getCurrentAccount()).logEvent(new DaydreamSettingsEventBuilder().setSource(ClickType.TAP).setItems(new ListItem[]{RequestBuilder.forCode(4), RequestBuilder.forCode(5010)}));
        }
        // LOADING is set first, so PinSetupTimeoutRunnable will not redraw over the progress view
        // while the refresh is pending.
        pinSetupView.state = StepState.LOADING;
        pinSetupView.showProgress();
        pinSetupView.eventBus.post(new StepRefreshEvent(ChecklistStep.PIN_SETUP));
    }
}

/*
 * Click handler that marks PIN setup done by posting a StepCompletedEvent for PIN_SETUP on the
 * view's event bus, without logging.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.vr.home.setup.pin.PinSetupView;

public final class PinSetupNavigateClickListener implements View.OnClickListener {
    private final PinSetupView pinSetupView;

    public PinSetupNavigateClickListener(PinSetupView pinSetupView) {
        this.pinSetupView = pinSetupView;
    }

    @Override
    public final void onClick(View view) {
        this.pinSetupView.eventBus.post(new StepCompletedEvent(ChecklistStep.PIN_SETUP));
    }
}

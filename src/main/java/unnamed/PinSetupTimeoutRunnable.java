/*
 * Delayed task that marks the PIN setup view ready and redraws it; while the state is LOADING,
 * only the ready flag changes.
 */
package unnamed;

import com.google.android.apps.vr.home.setup.pin.PinSetupView;

public final class PinSetupTimeoutRunnable implements Runnable {
    private final PinSetupView pinSetupView;

    public PinSetupTimeoutRunnable(PinSetupView pinSetupView) {
        this.pinSetupView = pinSetupView;
    }

    @Override
    public final void run() {
        PinSetupView pinSetupView = this.pinSetupView;
        pinSetupView.ready = true;
        if (pinSetupView.state != StepState.LOADING) {
            pinSetupView.updateView();
        }
    }
}

/*
 * Click handler that only delegates to the PIN setup view's goNext().
 */
package unnamed;

import android.view.View;

import com.google.android.apps.vr.home.setup.pin.PinSetupView;

public final class PinSetupRetryClickListener implements View.OnClickListener {
    private final PinSetupView pinSetupView;

    public PinSetupRetryClickListener(PinSetupView pinSetupView) {
        this.pinSetupView = pinSetupView;
    }

    @Override
    public final void onClick(View view) {
        this.pinSetupView.goNext();
    }
}

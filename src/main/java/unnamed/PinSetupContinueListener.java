package unnamed;

import android.view.View;

import com.google.android.apps.vr.home.setup.pin.PinSetupView;

/**
 * Click listener that advances the PIN setup view.
 */
public final class PinSetupContinueListener implements View.OnClickListener {
  private final PinSetupView view;

  public PinSetupContinueListener(PinSetupView view) {
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    // Every click advances; no state is checked here.
    view.goNext();
  }

}

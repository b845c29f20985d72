/*
 * Click handler that skips FOP setup by posting a completion event for that step on the view's
 * injected event bus.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.vr.home.setup.fop.FopSetupView;

/**
 * Click listener that completes the FOP setup step.
 */
public final class FopSetupSkipListener implements View.OnClickListener {

  private final FopSetupView view;

  public FopSetupSkipListener(FopSetupView view) {
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    view.eventBus.post(new StepCompletedEvent(ChecklistStep.FOP_SETUP));
  }

}

/*
 * Click handler that saves the checked handedness through DaydreamApi and then completes the
 * handedness step on the bus.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.vr.home.setup.handedness.SelectHandednessView;
import com.google.vr.ndk.base.DaydreamApi;

/**
 * Click listener for the button to save the selected handedness.
 */
public final class HandednessSaveListener implements View.OnClickListener {

  private final SelectHandednessView view;

  public HandednessSaveListener(SelectHandednessView view) {
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    // Only the right-handed button is read, so an unchecked button, including when neither is
    // chosen, saves left-handed.
    boolean rightHanded = view.rightHandedButton.isChecked();
    DaydreamApi.setUserRightHanded(view.getContext(), rightHanded);
    view.eventBus.post(new StepCompletedEvent(ChecklistStep.HANDEDNESS));
  }

}

package unnamed;

import android.view.View;

import com.google.android.apps.vr.home.setup.handedness.SelectHandednessView;

/**
 * Click listener for the button to select the right handedness setting.
 */
public final class HandednessRightListener implements View.OnClickListener {

  private final SelectHandednessView view;

  public HandednessRightListener(SelectHandednessView view) {
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    // Passes true for right. The setting itself is written by HandednessSaveListener from the
    // checked button.
    view.logHandSelection(true);
  }

}

package unnamed;

import android.view.View;

import com.google.android.apps.vr.home.setup.handedness.SelectHandednessView;

/**
 * Click listener for the button to select the left handedness setting.
 */
public final class HandednessLeftListener implements View.OnClickListener {

  private final SelectHandednessView view;

  public HandednessLeftListener(SelectHandednessView view) {
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    // Passes false for left. The setting itself is written by HandednessSaveListener from the
    // checked button.
    view.logHandSelection(false);
  }

}

package unnamed;

import android.view.View;

import com.google.android.apps.vr.home.setup.fop.FopSetupView;

/**
 * Click listener that continues the FOP setup view.
 */
public final class FopSetupRetryListener implements View.OnClickListener {

  private final FopSetupView view;

  public FopSetupRetryListener(FopSetupView view) {
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    // Same action as FopSetupReloadListener: both call onContinue.
    view.onContinue();
  }

}

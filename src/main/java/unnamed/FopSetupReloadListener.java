package unnamed;

import android.view.View;

import com.google.android.apps.vr.home.setup.fop.FopSetupView;

/**
 * Click listener that continues the FOP setup view.
 */
public final class FopSetupReloadListener implements View.OnClickListener {

  private final FopSetupView view;

  public FopSetupReloadListener(FopSetupView view) {
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    // Same action as FopSetupRetryListener: both call onContinue.
    view.onContinue();
  }

}

package unnamed;

import com.google.android.apps.vr.home.setup.fop.FopSetupView;

/**
 * Marks the FOP setup view as initialized and refreshes it unless it is still loading.
 */
public final class FopSetupLoadedRunnable implements Runnable {

  private final FopSetupView view;

  public FopSetupLoadedRunnable(FopSetupView view) {
    this.view = view;
  }

  @Override
  public final void run() {
    view.initialized = true;
    // initialized is set even while LOADING; only the refresh is skipped in that state.
    if (view.state != StepState.LOADING) {
      view.updateView();
    }
  }

}

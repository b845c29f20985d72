/*
 * Click handler that starts FOP setup. It logs the tap when the view's settings flag is on, puts
 * the view into its loading state, and posts CreateFopEvent, which FopSetupPresenter answers by
 * launching the saved intent.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.vr.home.setup.fop.CreateFopEvent;
import com.google.android.apps.vr.home.setup.fop.FopSetupView;

/**
 * Click listener for the button to start the FOP setup process.
 */
public final class FopSetupStartListener implements View.OnClickListener {

  private final FopSetupView view;

  public FopSetupStartListener(FopSetupView view) {
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    FopSetupView view = this.view;
    if (view.settings.isEnabled()) {
      view.eventLogger.getClient(view.clientProvider.getCurrentAccount())
          .logEvent(new DaydreamSettingsEventBuilder().setSource(ClickType.TAP).setItems(
              new ListItem[]{RequestBuilder.forCode(4), RequestBuilder.forCode(5010)}));
    }
    // State is set before applyState so the view shows loading before the event is posted.
    view.state = StepState.LOADING;
    view.applyState();
    view.eventBus.post(new CreateFopEvent());
  }

}

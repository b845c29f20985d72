/*
 * Announces a calibration reset when run: it dispatches a CalibrationReset event on the guide
 * controller's bus, sets the guide title, and then hides the guide view.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.google.vr.ndk.base.DaydreamApi;

/** Announces a calibration reset in the guide. */
public final class CalibrationResetTask implements Runnable {
  private final GuideController guideController;

  @Override
  public final void run() {
    GuideController controller = guideController;

    controller.eventBus.getDispatcher().dispatch(controller.eventBus.createEvent("CalibrationReset"));
    // guideView is nullable on the controller but is used here without a check, so it must be
    // assigned before this task runs.
    RecenterController guideView = controller.guideView;

    // Set guide title text.
    Context context = controller.context;
    Resources resources = controller.context.getResources();
    // One of two string resources is picked depending on whether the Daydream dashboard is
    // enabled.
    int textId =
        DaydreamApi.isDashboardEnabled(context)
            ? 2131886158
            : 2131886157;
    guideView.setTitleText(resources.getString(textId));

    controller.guideView.hide();
  }

  public CalibrationResetTask(GuideController guideController) {
    this.guideController = guideController;
  }
}

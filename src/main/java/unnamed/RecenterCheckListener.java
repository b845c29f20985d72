/*
 * Reacts to an event by asking home to show the guide, then dispatching RecenterCheck on the guide
 * controller's bus and setting the guide title.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.google.vr.internal.lullaby.Event;
import com.google.vr.ndk.base.DaydreamApi;

/** Shows the guide and starts the recenter check. */
public final class RecenterCheckListener implements LegacyEventListener {
  private final GuideController guideController;
  private final HomeController home;

  @Override
  public final void onEvent(
      Event event) {

    GuideController controller = guideController;

    // Before home setup has run, this only schedules setup, so RecenterCheck below is dispatched
    // while the guide is not yet shown.
    home.showGuide();

    controller.eventBus.getDispatcher().dispatch(controller.eventBus.createEvent("RecenterCheck"));

    RecenterController guideView = controller.guideView;

    // Set title text.
    Context context = controller.context;
    Resources resources = controller.context.getResources();

    // The title comes from one of two string resources, chosen by whether the dashboard is
    // enabled. guideView must already be assigned, since it is not checked.
    int textId =
        DaydreamApi.isDashboardEnabled(context)
            ? 2131886476
            : 2131886475;

    guideView.setTitleText(resources.getString(textId));
  }

  public RecenterCheckListener(
      GuideController guideController,
      HomeController home) {
    this.guideController = guideController;
    this.home = home;
  }
}

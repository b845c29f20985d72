/*
 * Performs the delayed home setup that HomeController.showGuide schedules. In order, it creates
 * the hint controller, pushes a home page, shows the hints, dispatches SetBranding, registers back
 * handlers, dispatches ShowGuide and marks the controller ready. An IllegalStateException from
 * getHome stops it before any of these steps.
 */
package unnamed;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.util.Log;

import com.google.vr.internal.lullaby.Event;
import com.google.vr.ndk.base.DaydreamApi;

final class HomeSetupTask implements Runnable {
  private final HomeController home;

  @Override
  public final void run() {
    HomeController controller = home;

    try {
      controller.home = controller.getHome();
    } catch (IllegalStateException e) {
      // After this early return, ready stays false and the scheduled task stays set, so setup is
      // not attempted again.
      Log.e(HomeController.TAG, "Cannot setup: " + e);
      return;
    }

    // Push the home page.
    PageNavigator eventQueue = controller.eventQueueRef;
    HomeFragmentFactory factory =
        (HomeFragmentFactory) controller.fragmentManager.get(HomeFragmentFactory.class);
    // The page gets a new HomeState from the factory's provider, as HomeFragmentFactory.create
    // does.
    eventQueue.push(
        new HomeFragment(factory, (HomeState) factory.stateProvider.get()),
        0);

    controller.home.show();

    // SetBranding is always dispatched. It carries the partner_branding entity only when a
    // branding source exists and its bitmap passes validation.
    Event setBrandingEvent = controller.eventQueue.createEvent("SetBranding");
    if (controller.brandingImages != null) {
      Bitmap bitmap = controller.brandingImages.getBitmap("partner_vr_home_screen_branding");
      bitmap = validateBrandingBitmap(bitmap);
      if (bitmap != null) {
        controller.brandingMaterial =
            controller.eventQueue.getEntity("partner-branding");
        controller.brandingMaterial.setBitmap(bitmap);
        setBrandingEvent.set("partner_branding", controller.brandingMaterial);
      }
    }
    controller.eventQueue.getDispatcher().dispatch(setBrandingEvent);

    // Navigate back when the system button is clicked.
    if (!DaydreamApi.isDashboardEnabled(controller.context)) {
      controller
          .eventQueue
          .getDispatcher()
          .addCallback(
              controller.listeners, "lull::SystemButtonClick", controller.daydream.createBackHandler());
    }
    // The secondary button always navigates back, and the system button does too when the
    // dashboard is disabled. Each registration gets its own BackListener.
    controller
        .eventQueue
        .getDispatcher()
        .addCallback(controller.listeners, "lull::SecondaryButtonClick", controller.daydream.createBackHandler());

    // Show the controller guide.
    controller.eventQueue.getDispatcher().dispatch(controller.eventQueue.createEvent("ShowGuide"));
    // Setting both flags makes later showGuide calls skip setup and not resend ShowGuide until a
    // hide clears guideShown.
    controller.ready = true;
    controller.guideShown = true;
  }

  HomeSetupTask(
      HomeController home) {
    this.home = home;
  }

  @Nullable
  private static Bitmap validateBrandingBitmap(Bitmap bitmap) {
    // A missing bitmap yields null, as does any size other than exactly 200 by 40 pixels; for
    // example, a 400 by 80 bitmap is rejected.
    if (bitmap == null) {
      return null;
    }

    int ALLOWED_WIDTH = 200;    // Width of the expected bitmap.
    int ALLOWED_HEIGHT = 40;    // Height of the expected bitmap.

    String partnerName = "partner_vr_home_screen_branding";
    if (bitmap.getWidth() != ALLOWED_WIDTH || bitmap.getHeight() != ALLOWED_HEIGHT) {
      String.format(
          "Ignoring custom bitmap %s with size %dx%d, required %dx%d",
          partnerName,
          bitmap.getWidth(),
          bitmap.getHeight(),
          Integer.valueOf(ALLOWED_WIDTH),
          Integer.valueOf(ALLOWED_HEIGHT));
      return null;
    }

    return bitmap;
  }
}

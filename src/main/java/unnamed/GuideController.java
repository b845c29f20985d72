/*
 * Holds the guide's shared state and the hide step that the hide listeners call. Listeners and
 * tasks act on the guide by reading its context, entity bus and guideView directly. hideGuide
 * clears the guideShown flag kept on HomeController, so a later showGuide dispatches ShowGuide
 * again.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.Nullable;

import javax.inject.Provider;

/** Controls the guide. */
public class GuideController {
  public static final String TAG = GuideController.class.getSimpleName();
  public final Context context;
  public final EntityRegistryApi eventBus;
  public final Provider guideProvider;
  public final GConfigManager settings;
  /**
   * Nullable; the callers that set its title text or hide it dereference it without checking.
   */
  @Nullable public RecenterController guideView;
  public final Handler handler = new Handler();
  public final Object lock = new Object();
  @Nullable public Runnable hideRunnable;

  public GuideController(
      Context context,
      EntityRegistryApi eventBus,
      Provider guideProvider,
      GConfigManager settings) {
    this.context = context;
    this.eventBus = eventBus;
    this.guideProvider = guideProvider;
    this.settings = settings;
  }

  /** Hides the guide if it is shown, and hides the keyboard. */
  final void hideGuide(
      HomeController home) {

    // HideGuide goes out on the home controller's queue only while the guide is marked shown, so a
    // second call with no show in between does not resend it. The keyboard hide below is
    // dispatched on every call.
    if (home.guideShown) {
      home.eventQueue.getDispatcher().dispatch(home.eventQueue.createEvent("HideGuide"));
      home.guideShown = false;
    }

    eventBus.getDispatcher().dispatch(eventBus.createEvent("HideKeyboardEvent"));
  }
}

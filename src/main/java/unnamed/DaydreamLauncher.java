/*
 * Holds the context, settings, page navigator and page registry that the launcher's event
 * listeners read. It also holds one DaydreamApi, created from the context in the constructor and
 * shared by those listeners.
 */
package unnamed;

import android.content.Context;

import com.google.vr.ndk.base.DaydreamApi;

public final class DaydreamLauncher {
  public final Context context;
  public final GConfigManager settings;
  public final PageNavigator eventBus;
  public final PageRegistry navigation;
  public final DaydreamApi daydreamApi;

  public DaydreamLauncher(
      Context context,
      GConfigManager settings,
      PageNavigator eventBus,
      PageRegistry navigation) {
    this.context = context;
    this.settings = settings;
    this.eventBus = eventBus;
    this.navigation = navigation;
    daydreamApi = DaydreamApi.create(context);
  }

  /**
   * Returns a new BackListener on each call, so each registration gets its own instance.
   */
  public final EventListener createBackHandler() {
    return new BackListener(this);
  }
}

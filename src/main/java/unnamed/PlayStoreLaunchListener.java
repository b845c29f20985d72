/*
 * On each event, launches the PlayStoreActivity class in VR through the launcher's DaydreamApi.
 * The class is resolved inside this app's own package, as reported by the launcher's context, not
 * in a fixed package.
 */
package unnamed;

import android.content.ComponentName;

import com.google.vr.internal.lullaby.Event;

final class PlayStoreLaunchListener implements EventListener {
  private final DaydreamLauncher launcher;

  @Override
  public final void onEvent(Event event) {
    DaydreamLauncher daydreamLauncher = launcher;
    daydreamLauncher.daydreamApi.launchInVr(
      new ComponentName(daydreamLauncher.context.getPackageName(),
      "com.google.android.apps.vr.playstore.PlayStoreActivity"));
  }

  PlayStoreLaunchListener(
      DaydreamLauncher launcher) {
    this.launcher = launcher;
  }
}

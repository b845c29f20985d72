/*
 * Launches the com.google.vr.vrcore metaworld activity in VR through the launcher's shared
 * DaydreamApi whenever an event arrives; unlike the cast launch, it sets no extras.
 */
package unnamed;

import android.content.ComponentName;

import com.google.vr.internal.lullaby.Event;

final class MetaworldLaunchListener implements EventListener {
  private final DaydreamLauncher launcher;

  @Override
  public final void onEvent(Event event) {
    launcher.daydreamApi.launchInVr(
      new ComponentName(
        "com.google.vr.vrcore",
        "com.google.vr.vrcore.daydream.MetaworldActivity"));
  }

  MetaworldLaunchListener(
      DaydreamLauncher launcher) {
    this.launcher = launcher;
  }
}

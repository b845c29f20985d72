/*
 * Launches the com.google.vr.vrcore metaworld activity in VR, with the ui_select extra set to
 * cast, whenever an event arrives; the event itself is ignored.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;

import com.google.vr.internal.lullaby.Event;
import com.google.vr.ndk.base.DaydreamApi;

final class CastLaunchListener implements EventListener {
  private final DaydreamLauncher launcher;

  @Override
  public final void onEvent(Event event) {
    DaydreamLauncher daydreamLauncher = launcher;
    Intent intent = DaydreamApi.createVrIntent(
        new ComponentName(
          "com.google.vr.vrcore",
          "com.google.vr.vrcore.daydream.MetaworldActivity"));
    intent.putExtra("ui_select", "cast");

    // Uses the single DaydreamApi that the launcher created in its constructor, so no new API
    // object is made per event.
    daydreamLauncher.daydreamApi.launchInVr(intent);
  }

  CastLaunchListener(
      DaydreamLauncher launcher) {
    this.launcher = launcher;
  }
}

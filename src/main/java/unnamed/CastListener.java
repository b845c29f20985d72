/*
 * Broadcasts the show-cast action to the com.google.vr.vrcore package through the launcher's
 * context when an event arrives. A fresh intent is built each time, and the event is not read.
 */
package unnamed;

import android.content.Intent;

import com.google.vr.internal.lullaby.Event;

final class CastListener implements EventListener {
  private final DaydreamLauncher launcher;

  @Override
  public final void onEvent(Event event) {
    DaydreamLauncher daydreamLauncher = launcher;
    Intent intent = new Intent("com.google.vr.vrcore.dashboard.SHOW_CAST");
    // Use package to explicitly indicate which package should receive the intent.
    intent.setPackage("com.google.vr.vrcore");
    daydreamLauncher.context.sendBroadcast(intent);
  }

  CastListener(
      DaydreamLauncher launcher) {
    this.launcher = launcher;
  }
}

/*
 * Handles an event by broadcasting the show-app-library action to the com.google.vr.vrcore package
 * through the launcher's context. The event's contents are never read, and a new intent is built
 * on every call.
 */
package unnamed;

import android.content.Intent;

import com.google.vr.internal.lullaby.Event;

final class AppLibraryListener implements EventListener {
  private final DaydreamLauncher launcher;

  @Override
  public final void onEvent(Event event) {
    DaydreamLauncher daydreamLauncher = launcher;
    Intent intent = new Intent("com.google.vr.vrcore.dashboard.SHOW_APP_LIBRARY");
    // Use package to explicitly indicate which package should receive the intent.
    intent.setPackage("com.google.vr.vrcore");
    daydreamLauncher.context.sendBroadcast(intent);
  }

  AppLibraryListener(
      DaydreamLauncher launcher) {
    this.launcher = launcher;
  }
}

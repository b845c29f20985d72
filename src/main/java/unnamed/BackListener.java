/*
 * Treats any event as a back press on the launcher's page stack.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class BackListener implements EventListener {
  private final DaydreamLauncher launcher;

  @Override
  public final void onEvent(Event event) {
    DaydreamLauncher daydreamLauncher = launcher;
    // Pops only when more than one page is stacked, so the bottom page always stays; with one page
    // the event does nothing.
    if (daydreamLauncher.eventBus.stack.size() > 1) {
      daydreamLauncher.eventBus.pop(0, null);
    }
  }

  BackListener(
      DaydreamLauncher launcher) {
    this.launcher = launcher;
  }
}

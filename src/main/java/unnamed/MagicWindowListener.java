/*
 * Pushes a new SearchMode page onto the launcher's navigator for each event. The SearchModeFactory
 * is looked up by class in the launcher's registry, and each page gets a fresh SearchController
 * from that factory's provider.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class MagicWindowListener implements EventListener {
  private final DaydreamLauncher launcher;

  @Override
  public final void onEvent(
      Event event) {

    DaydreamLauncher daydreamLauncher = launcher;

    PageNavigator eventQueue = daydreamLauncher.eventBus;
    SearchModeFactory searchFactory =
        (SearchModeFactory) daydreamLauncher.navigation.get(SearchModeFactory.class);
    eventQueue.push(
      new SearchMode(
        searchFactory,
        (SearchController) searchFactory.searchViewProvider.get()),
      0);
  }

  MagicWindowListener(
      DaydreamLauncher launcher) {
    this.launcher = launcher;
  }
}

/*
 * Keeps the panels in a list alongside a started flag. start sets the flag and starts each panel,
 * cancel clears it and stops each panel, and reset clears it, closes each panel and empties the
 * list. Because startWith runs cancel first, its callback sees every panel stopped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the panels of a page in the order they were added. While started, a panel added later is
 * started at once, so clusters built after a response arrives show up without another start.
 */
public final class Sequencer {
  private final List<PanelController> panels = new ArrayList<>();
  private boolean started = false;

  public final void add(PanelController panel) {
    panels.add(panel);
    // Without this check, a panel added after start would stay idle until the next start.
    if (started) {
      panel.start();
    }
  }

  public final void start() {
    started = true;
    for (PanelController panel : panels) {
      panel.start();
    }
  }

  /**
   * Stops every panel, then calls the callback with no entity and no event.
   */
  public final void startWith(EntityEventCallback callback) {
    cancel();
    callback.onEntityEvent(null, null);
  }

  public final void cancel() {
    started = false;
    for (PanelController panel : panels) {
      panel.stop();
    }
  }

  /**
   * Closes and drops every panel; the next start begins with the panels added after this.
   */
  public final void reset() {
    started = false;
    for (PanelController panel : panels) {
      panel.close();
    }
    panels.clear();
  }
}

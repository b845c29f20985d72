/*
 * Listener for the foreground entity's OnCollapseComplete event; it calls restoreCollapsed so the
 * collapsed entity is shown again once the animation ends.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class CollapseCompleteListener implements EventListener {
    private final MagicWindowController controller;

    CollapseCompleteListener(MagicWindowController controller) {
        this.controller = controller;
    }

    @Override
    public final void onEvent(Event event) {
        // Re-enable the collapsed state.
        controller.restoreCollapsed();
    }
}

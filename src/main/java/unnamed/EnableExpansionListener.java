/*
 * Handles EnableWindowExpansion: it sets the expansion flag and expands at once when the window is
 * already hovered and focused, the other two conditions that expand needs.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class EnableExpansionListener implements EventListener {
    private final MagicWindowController controller;

    EnableExpansionListener(MagicWindowController controller) {
        this.controller = controller;
    }

    @Override
    public final void onEvent(Event event) {
        MagicWindowController thiz = controller;
        thiz.expansionEnabled = true;
        if (thiz.hovering && thiz.focused) {
            thiz.expand();
        }
    }
}

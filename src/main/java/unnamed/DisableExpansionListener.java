/*
 * Handles DisableWindowExpansion: it clears the expansion flag and starts the collapse animation
 * if the window is both hovered and focused.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class DisableExpansionListener implements EventListener {
    private final MagicWindowController controller;

    DisableExpansionListener(MagicWindowController controller) {
        this.controller = controller;
    }

    @Override
    public final void onEvent(Event event) {
        MagicWindowController thiz = controller;
        thiz.expansionEnabled = false;
        if (thiz.hovering && thiz.focused) {
            thiz.collapse();
        }
    }
}

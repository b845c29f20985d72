/*
 * Listener on the background entity's textures-loaded event; it finishes the placeholder swap that
 * begins when a batch of loaded images is handed to the layer setter.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

/** Handles the textures-loaded event of the background entity. */
final class MagicWindowLoadListener implements EventListener {
    private final MagicWindowController controller;

    MagicWindowLoadListener(MagicWindowController controller) {
        this.controller = controller;
    }

    @Override
    public final void onEvent(Event event) {
        MagicWindowController thiz = controller;
        // Only events that arrive while awaitingTextures is set have any effect; the flag is
        // cleared at the end, so later events do nothing until it is set again.
        if (thiz.awaitingTextures) {
            // We're done awaiting the images. Re-enable texture views.
            thiz.placeholderEntity.sendNamedEvent("lull::DisableEvent");
            thiz.backgroundEntity.sendNamedEvent("lull::EnableEvent");
            thiz.collapsedBackgroundEntity.sendNamedEvent("lull::EnableEvent");
            thiz.foregroundEntity.sendNamedEvent("lull::EnableEvent");
            thiz.collapsedForegroundEntity.sendNamedEvent("lull::EnableEvent");
            thiz.awaitingTextures = false;
        }
    }
}

/*
 * Callback given only to the first non-empty cluster's load task; when it fires, it clears the
 * home scene's hover root.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class RenderCompleteListener extends MainThreadEventCallback {
    private final AppCollectionController2 controller;

    RenderCompleteListener(AppCollectionController2 controller) {
        this.controller = controller;
    }

    @Override
    public final void onMainEvent(Entity sender, Event event) {
        this.controller.scene.clearHoverRoot();
    }
}

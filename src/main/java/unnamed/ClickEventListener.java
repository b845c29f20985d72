/*
 * Main-thread callback for back-button clicks; each click calls handleExit(true), which pops a
 * page or leaves through the fallback intent.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class ClickEventListener extends MainThreadEventCallback {
    private final AppCollectionController2 controller;

    ClickEventListener(AppCollectionController2 controller) {
        this.controller = controller;
    }

    @Override
    public final void onMainEvent(Entity entity, Event event) {
        this.controller.handleExit(true);
    }
}

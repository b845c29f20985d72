/*
 * Retry action for offline notices; each press runs requestAppCollection again, which reuses a
 * kept response or sends a new request.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class RetryListener extends MainThreadEventCallback {
    private final AppCollectionController2 controller;

    RetryListener(AppCollectionController2 controller) {
        this.controller = controller;
    }

    @Override
    public final void onMainEvent(Entity entity, Event event) {
        this.controller.requestAppCollection();
    }
}

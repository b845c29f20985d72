/*
 * Completion callback given only to a collection's first batch; when it fires it calls
 * clearCollection on its view.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class RefreshCompleteListener extends MainThreadEventCallback {
    private final AppCollection view;

    RefreshCompleteListener(AppCollection view) {
        this.view = view;
    }

    @Override
    public final void onMainEvent(Entity entity, Event event) {
        this.view.clearCollection();
    }
}

/*
 * Retry handler for the offline notice: any event it receives restarts the collection request for
 * its session, which first puts the placeholder back.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class AppCollectionRetryListener extends MainThreadEventCallback {
    private final AppCollectionSession session;

    AppCollectionRetryListener(AppCollectionSession session) {
        this.session = session;
    }

    @Override
    public final void onMainEvent(Entity entity, Event event) {
        this.session.requestAppCollection();
    }
}

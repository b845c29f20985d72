/*
 * Deferred call carrying a callback, entity and event, so that MainThreadEventCallback can run
 * onMainEvent on the main looper.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class MainThreadEventTask implements Runnable {
    private final MainThreadEventCallback callback;
    private final Entity entity;
    private final Event event;

    MainThreadEventTask(MainThreadEventCallback callback, Entity entity, Event event) {
        this.callback = callback;
        this.entity = entity;
        this.event = event;
    }

    @Override
    public final void run() {
        this.callback.onMainEvent(this.entity, this.event);
    }
}

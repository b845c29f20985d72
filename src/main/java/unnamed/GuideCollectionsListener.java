/*
 * Forwards each event to the callback, paired with the holder's root entity; events are dropped
 * when the callback is null.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

public final class GuideCollectionsListener implements EventListener {
    private final GuideCollectionsHolder holder;
    private final EntityEventCallback callback;

    public GuideCollectionsListener(GuideCollectionsHolder guideCollectionsHolder,
                                    EntityEventCallback entityEventCallback) {
        this.holder = guideCollectionsHolder;
        this.callback = entityEventCallback;
    }

    @Override
    public final void onEvent(Event event) {
        // The holder is only read for its entity, which is fixed when the holder is constructed.
        GuideCollectionsHolder holder = this.holder;
        EntityEventCallback callback = this.callback;
        if (callback != null) {
            callback.onEntityEvent(holder.entity, event);
        }
    }
}

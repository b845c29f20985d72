/*
 * Turns two row entities into step buttons for a scroll target. Clicking the second row snaps
 * forward by one, and clicking the first row snaps back by one. Each lull::ScrollSnappedToEntity
 * from the target goes to ScrollSnappedListener, which compares the snapped entity with the ids
 * kept here to enable or disable the rows. All three registrations are recorded in handles.
 */
package unnamed;

import com.google.vr.internal.lullaby.Dispatcher;

public final class ScrollSnapHelper {
    public final Entity firstRow;
    public final Entity secondRow;
    public final Dispatcher dispatcher;
    public final CallbackRegistry handles = new CallbackRegistry();
    /**
     * Set on the first onSnapped call and never overwritten afterwards, so it keeps the first
     * entity reported.
     */
    public Long lastSnappedEntity = null;
    /**
     * Updated by every onSnapped call, so it always holds the latest entity reported.
     */
    public Long pendingEntity = null;
    /**
     * Written only by ScrollSnappedListener, which compares against it to detect a snap to a
     * different entity.
     */
    public Long snappedEntity = null;

    public final void enableInteraction() {
        // Enables or disables interaction on both rows together; the listener's per-row enable and
        // disable events are separate from these.
        firstRow.sendNamedEvent("lull::EnableInteractionEvent");
        secondRow.sendNamedEvent("lull::EnableInteractionEvent");
    }

    public final void disableInteraction() {
        firstRow.sendNamedEvent("lull::DisableInteractionEvent");
        secondRow.sendNamedEvent("lull::DisableInteractionEvent");
    }

    public final void onSnapped(Entity target) {
        this.pendingEntity = target.getEntityId();
        if (this.lastSnappedEntity == null) {
            this.lastSnappedEntity = target.getEntityId();
        }

    }

    public ScrollSnapHelper(EntityRegistryApi lullContext, Entity scrollTarget, Entity firstRow, Entity secondRow, int paddingPixels) {
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.dispatcher = lullContext.getDispatcher();

        this.dispatcher.a(this.handles, secondRow, "ClickEvent", new ScrollSnapForwardListener(lullContext, 1, scrollTarget));
        this.dispatcher.a(this.handles, firstRow, "ClickEvent", new ScrollSnapBackwardListener(lullContext, 1, scrollTarget));
        this.dispatcher.a(this.handles, scrollTarget, "lull::ScrollSnappedToEntity", new ScrollSnappedListener(this, firstRow, secondRow, scrollTarget));
    }
}

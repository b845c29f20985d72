/*
 * Updates the two step rows after the scroll target snaps to an entity. It compares the snapped id
 * with the first and latest ids that ScrollSnapHelper recorded through onSnapped. It also tells
 * the target when the snap landed on a different entity than the previous one.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class ScrollSnappedListener implements EventListener {
    private final ScrollSnapHelper owner;
    private final Entity firstRow;
    private final Entity secondRow;
    private final Entity target;

    ScrollSnappedListener(ScrollSnapHelper owner, Entity firstRow, Entity secondRow, Entity target) {
        this.owner = owner;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.target = target;
    }

    @Override
    public final void onEvent(Event event) {
        Object filterVal = event.get(EventName.hash("snapped_entity"), Long.class, "lull::Entity");
        Long entity = (Long) filterVal;
        // A missing or zero entity id is ignored entirely: no rows change and snappedEntity is
        // left as it was.
        if (entity != null && entity != 0L) {
            // Precedence groups this as (both recorded ids null) || (first equals latest).
            // onSnapped always sets both ids together, so the equals call is reached only with a
            // non-null first id. A single recorded entity disables both step rows.
            if (this.owner.lastSnappedEntity == null && this.owner.pendingEntity == null || this.owner.lastSnappedEntity.equals(this.owner.pendingEntity)) {
                firstRow.sendNamedEvent("lull::DisableEvent");
                secondRow.sendNamedEvent("lull::DisableEvent");
            } else if (entity.equals(this.owner.lastSnappedEntity)) {
                firstRow.sendNamedEvent("lull::DisableEvent");
                secondRow.sendNamedEvent("lull::EnableEvent");
            } else if (entity.equals(this.owner.pendingEntity)) {
                firstRow.sendNamedEvent("lull::EnableEvent");
                secondRow.sendNamedEvent("lull::DisableEvent");
            } else {
                firstRow.sendNamedEvent("lull::EnableEvent");
                secondRow.sendNamedEvent("lull::EnableEvent");
            }

            // The first snap only records the id. Later snaps to a different id send
            // ScrollSnappedToNewEntity, and a repeat of the same id sends nothing.
            if (this.owner.snappedEntity == null) {
                this.owner.snappedEntity = entity;
            } else if (!this.owner.snappedEntity.equals(entity)) {
                target.sendNamedEvent("ScrollSnappedToNewEntity");
                this.owner.snappedEntity = entity;
            }

        }
    }
}

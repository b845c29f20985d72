/*
 * On click, sends lull::ScrollSnapByDelta with the stored delta to the scroll target.
 * ScrollSnapHelper wires it to the second row with a delta of 1, so each click moves one step
 * forward. The incoming click event is not read.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class ScrollSnapForwardListener implements EventListener {
    private final EntityRegistryApi lullContext;
    private final int delta;
    private final Entity target;

    ScrollSnapForwardListener(EntityRegistryApi lullContext, int delta, Entity target) {
        this.lullContext = lullContext;
        this.delta = delta;
        this.target = target;
    }

    @Override
    public final void onEvent(Event clickEvent) {
        Event event = this.lullContext.createEvent("lull::ScrollSnapByDelta");
        event.set("delta", Integer.valueOf(this.delta));
        this.target.dispatchEvent(event);
    }
}

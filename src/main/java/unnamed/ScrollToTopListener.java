/*
 * On ScrollToTop, while the list's enabled flag is false, scrolls to the first wheel with no
 * animation and no expansion delay, then asks for an immediate snap.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class ScrollToTopListener implements EventListener {
    private final WheelList list;

    @Override
    public final void onEvent(Event event) {
        if (!this.list.enabled) {
            // Subtracting the wheel count always clamps to index 0, whatever the current focus.
            this.list.scrollBy(-this.list.wheels.size(), 0, 0);
            Event snapImmediateEvent = this.list.lullaby.createEvent("vr::launcher::SnapImmediatelyEvent");
            this.list.lullaby.getDispatcher().dispatchEvent(snapImmediateEvent);
        }

    }

    ScrollToTopListener(WheelList list) {
        this.list = list;
    }
}

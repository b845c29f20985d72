/*
 * Handles fling events for the wheel list while its enabled flag is false: a non-zero vertical
 * value moves between wheels, otherwise the horizontal value snaps pages of the focused wheel.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class FlingListener implements EventListener {
    private final WheelList list;

    @Override
    public final void onEvent(Event event) {
        if (!this.list.enabled) {
            //滚动之后取出滚动值
            Integer newIndex = (Integer)event.get("y", Integer.class);
            // Example: y = -1 scrolls to the previous wheel over 300 ms and re-enables window
            // expansion after 500 ms; a null or zero y falls through, and the range check skips
            // the snap while focusedIndex is still -1 after reset.
            if (newIndex != null && newIndex != 0) {
                this.list.scrollBy(newIndex, 300, 500);
            } else if (this.list.focusedIndex >= 0 && this.list.focusedIndex < this.list.wheels.size()) {
                Integer x = (Integer)event.get("x", Integer.class);
                ((WheelHolder)this.list.wheels.get(this.list.focusedIndex)).getWheel().scrollSnap(x != null ? x : 0);
            }

        }
    }

    FlingListener(WheelList list) {
        this.list = list;
    }
}

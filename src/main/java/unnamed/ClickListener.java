/*
 * Handles a click on a card: if the card is centred on both axes its presenter gets onShown,
 * otherwise the card's wheel snaps a page toward it.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class ClickListener implements EventListener {
    private final WheelCard card;

    @Override
    public final void onEvent(Event event) {
        if (this.card.horizontallyCentered && this.card.verticallyCentered) {
            this.card.host.onShown();
        } else {
            // The direction is subtracted from the focused page in scrollSnap, so 1 moves back a
            // page for cards before focus, -1 moves forward and 0 re-snaps the current page.
            int direction = 1;
            if (this.card.isInCenterWindow()) {
                direction = 0;
            } else if (!this.card.isBeforeFocus()) {
                direction = -1;
            }

            this.card.wheel.scrollSnap(direction);
        }

    }

    ClickListener(WheelCard card) {
        this.card = card;
    }
}

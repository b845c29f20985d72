/*
 * Marks the card as inside the vertical central region and turns on the presenter's hover tilt if
 * the card is also horizontally centred.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class EnterVerticalRegionListener implements EventListener {
    private final WheelCard card;

    @Override
    public final void onEvent(Event event) {
        this.card.verticallyCentered = true;
        if (this.card.horizontallyCentered) {
            this.card.host.enableHoverTilt();
        }

    }

    EnterVerticalRegionListener(WheelCard card) {
        this.card = card;
    }
}

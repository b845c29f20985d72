/*
 * Marks the card as inside the horizontal central region and turns on the presenter's hover tilt
 * if the card is also vertically centred.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class EnterHorizontalRegionListener implements EventListener {
    private final WheelCard card;

    @Override
    public final void onEvent(Event event) {
        this.card.horizontallyCentered = true;
        if (this.card.verticallyCentered) {
            this.card.host.enableHoverTilt();
        }

    }

    EnterHorizontalRegionListener(WheelCard card) {
        this.card = card;
    }
}

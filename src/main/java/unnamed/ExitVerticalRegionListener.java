/*
 * Clears the card's vertical-centre flag and turns off hover tilt if the card was still
 * horizontally centred, so tilt stays on only while both flags hold.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class ExitVerticalRegionListener implements EventListener {
    private final WheelCard card;

    @Override
    public final void onEvent(Event event) {
        this.card.verticallyCentered = false;
        if (this.card.horizontallyCentered) {
            this.card.host.disableHoverTilt();
        }

    }

    ExitVerticalRegionListener(WheelCard card) {
        this.card = card;
    }
}

/*
 * Clears the card's horizontal-centre flag and turns off hover tilt if the card was still
 * vertically centred, so tilt stays on only while both flags hold.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class ExitHorizontalRegionListener implements EventListener {
    private final WheelCard card;

    @Override
    public final void onEvent(Event event) {
        this.card.horizontallyCentered = false;
        if (this.card.verticallyCentered) {
            this.card.host.disableHoverTilt();
        }

    }

    ExitHorizontalRegionListener(WheelCard card) {
        this.card = card;
    }
}

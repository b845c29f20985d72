/*
 * Clears the card's shown flag on a Hide event, so a later show() sends Show again.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class HideListener implements EventListener {
    private final WheelCard card;

    @Override
    public final void onEvent(Event event) {
        this.card.shown = false;
    }

    HideListener(WheelCard card) {
        this.card = card;
    }
}

/*
 * Forwards a MaybeShow event to WheelCard.show, which sends Show only while the shown flag is
 * false.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

final class MaybeShowListener implements EventListener {
    private final WheelCard card;

    @Override
    public final void onEvent(Event event) {
        this.card.show();
    }

    MaybeShowListener(WheelCard card) {
        this.card = card;
    }
}

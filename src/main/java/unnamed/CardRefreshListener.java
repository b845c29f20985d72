/*
 * Event listener that hands its card to CardCarousel.recycleCard, which calls the card's onShown.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

public final class CardRefreshListener implements EventListener {
    private final CardPresenter card;

    public CardRefreshListener(CardPresenter card) {
        this.card = card;
    }

    @Override
    public final void onEvent(Event event) {
        CardCarousel.recycleCard(card);
    }
}

/*
 * Event listener that asks the carousel to recycle its first card to the end; when no items
 * remain, this card's entity id is queued in the carousel's pending removals instead.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

public final class CardAddedListener implements EventListener {
    private final CardCarousel carousel;
    private final CardPresenter card;

    public CardAddedListener(CardCarousel carousel, CardPresenter card) {
        this.carousel = carousel;
        this.card = card;
    }

    @Override
    public final void onEvent(Event event) {
        CardCarousel carousel = this.carousel;
        CardPresenter card = this.card;
        if (!carousel.addCardToEnd()) {
            carousel.pendingRemovals.add(card.getRootEntity().getEntityId());
        }
    }
}

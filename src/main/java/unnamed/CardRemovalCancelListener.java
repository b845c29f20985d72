/*
 * Event listener that takes its card's root entity id out of the carousel's pending removals,
 * undoing what CardAddedListener queues; an id that is not there leaves the set unchanged.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

public final class CardRemovalCancelListener implements EventListener {
    private final CardCarousel carousel;
    private final CardPresenter card;

    public CardRemovalCancelListener(CardCarousel carousel, CardPresenter card) {
        this.carousel = carousel;
        this.card = card;
    }

    @Override
    public final void onEvent(Event event) {
        CardCarousel carousel = this.carousel;
        CardPresenter card = this.card;
        // The card is no longer queued for removal.
        carousel.pendingRemovals.remove(card.getRootEntity().getEntityId());
    }
}

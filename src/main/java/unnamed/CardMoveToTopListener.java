/*
 * Event listener that scrolls the carousel's recycled card window back by one item, the reverse of
 * addCardToEnd: the last presenter moves to the front, is rebound and enabled, and one placeholder
 * entity is destroyed.
 */
package unnamed;

import android.util.Log;

import com.google.vr.internal.lullaby.Event;

public final class CardMoveToTopListener implements EventListener {
    private final CardCarousel carousel;

    public CardMoveToTopListener(CardCarousel carousel) {
        this.carousel = carousel;
    }

    @Override
    public final void onEvent(Event event) {
        CardCarousel carousel = this.carousel;
        // At offset zero the first item is already at the top, so nothing moves.
        if (carousel.cardOffset > 0) {
            CardPresenter lastCard = (CardPresenter) carousel.visibleCards.remove(carousel.visibleCards.size() - 1);
            carousel.visibleCards.add(0, lastCard);
            carousel.cardOffset--;
            // With cardOffset at 3, the offset drops to 2 and the moved card is bound to item 2.
            carousel.bindCard(lastCard, carousel.cardOffset);
            lastCard.getRootEntity().sendNamedEvent("lull::EnableEvent");

            if (!carousel.placeholderEntities.isEmpty()) {
                Entity dummyCard = (Entity) carousel.placeholderEntities.remove(0);
                dummyCard.sendNamedEvent("lull::DestroyEntityImmediatelyEvent");
            } else {
                Log.e(CardCarousel.TAG, "No placeholder cards to remove when moving card back to top?");
            }
        }
    }
}

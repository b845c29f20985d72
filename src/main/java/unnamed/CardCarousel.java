package unnamed;

import android.support.annotation.Nullable;

import com.google.vr.internal.lullaby.Event;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Vertical scroller of search result cards. A window of nine card presenters is recycled as the
 * user scrolls, with placeholder entities inserted for cards moved to the end.
 */
public class CardCarousel implements RootEntityHolder {
    public static final String TAG = CardCarousel.class.getSimpleName();

    public final EntityRegistryApi engine;
    public final Entity scrollerEntity;

    /**
     * Holds nine presenters. Invariant: visibleCards[i] is bound to result cardOffset + i, so an
     * offset of 3 covers results 3 to 11.
     */
    public final List visibleCards = new ArrayList<>(9);
    public int cardOffset = 0;
    /**
     * One entity per card moved to the end, removed oldest first when a card moves back.
     */
    public final List placeholderEntities = new ArrayList<>();
    /**
     * Entity ids of cards queued for removal because no further result was available.
     */
    public final Set pendingRemovals = new HashSet<>();
    public CardSource cardSource;
    public final CallbackRegistry addListeners = new CallbackRegistry();
    public final CallbackRegistry moveListeners = new CallbackRegistry();
    @Nullable public Entity lastCardEntity;
    public Entity leftEntity;
    public Entity transientEntity;
    @Nullable public PayloadSender pendingTransition;

    CardCarousel(EntityRegistryApi engine) {
        this.engine = engine;
        scrollerEntity = engine.getEntity("search-flat-result-view");

        setupScroller();
    }

    @Override
    public final Entity getRootEntity() {
        return scrollerEntity;
    }

    // Moves the first card to the end of the sequence, binds it to the next item and inserts a
    // placeholder entity. Returns false if there are no more items to show.
    public final boolean addCardToEnd() {
        // False once the window's last card already shows the last result. With 20 results and
        // offset 11, 11 + 9 = 20 is not below 20.
        if (cardOffset + 9 >= cardSource.getCardCount()) {
            return false;
        }

        // Move the first card to the end, bind it and hide it.
        CardPresenter removedCard = (CardPresenter) visibleCards.remove(0);
        visibleCards.add(removedCard);
        cardOffset++;
        // The moved card takes the new last slot, cardOffset + 8.
        bindCard(removedCard, cardOffset + 9 - 1);
        removedCard.getRootEntity().sendNamedEvent("lull::DisableEvent");
        // Rebinding means the card is no longer queued for removal.
        pendingRemovals.remove(removedCard.getRootEntity().getEntityId());
        Entity placeholderEntity = cardSource.getPlaceholderRoot();
        placeholderEntities.add(placeholderEntity);
        Entity engine = this.scrollerEntity;
        Object event = engine.createEvent("lull::InsertChildEvent");
        engine.setEventField(event, "child", placeholderEntity.getEntityId(), "lull::Entity");
        // The placeholder goes in as the scroller's child at index 1.
        engine.setEventField(event, "index", 1, "int32_t");
        engine.fireEvent(event);
        return true;
    }

    public final void bindCard(CardPresenter card, int position) {
        card.loadPlaceholderTextures();
        // The pending transition is sent once, when the last result is bound, then cleared.
        if (position == cardSource.getCardCount() - 1) {
            if (this.pendingTransition != null) {
                // Notify the pending transition once the last item is bound.
                this.pendingTransition.sendPayload();
                this.pendingTransition = null;
            }
        }

        cardSource.bindCard(card, position);
    }

    // ----- Setup and cleanup logic -----

    // Registers the root entity as a vertical scroller.
    public final void setupScroller() {
        Event event = engine.createEvent("vr::launcher::SetVerticalScrollerEvent");
        event.set("entity", scrollerEntity);
        engine.getDispatcher().dispatch(event);
    }

    // Destroys the transient entity and clears the pending transition.
    public final void releaseTransient() {
        Entity transientEntity = this.transientEntity;
        if (transientEntity != null) {
            transientEntity.sendNamedEvent("lull::DestroyEntityEvent");
            this.transientEntity = null;
        }
        // Cleared even when there was no transient entity.
        pendingTransition = null;
    }

    // Card management methods.

    static final void recycleCard(CardPresenter wrappedCard) {
        // Recycling only reruns onShown on the presenter.
        wrappedCard.onShown();
    }
}

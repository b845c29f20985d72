package unnamed;

import android.util.Log;

// Used for scroller to request new data on demand.
public class CardSource {
    public final SearchController host;
    public final CardItem cardData;
    public final int cardType;

    public CardSource(SearchController host, CardItem data, int contentType) {
        this.host = host;
        this.cardData = data;
        this.cardType = contentType;
    }

    // Returns a new card presenter to pass into bindCard.
    public CardPresenter createCard() {
        return host.cardBinder.createCardView(this.cardData, SearchController.cardCounts);
    }

    // Returns the placeholder root entity for this content type.
    public Entity getPlaceholderRoot() {
        // Types 10 and 11 have their own roots; any other type is logged and gets the video
        // placeholder.
        switch (cardType) {
            case 10:
                return host.eventHub.getEntity("wide-app-card-root");
            case 11:
                return host.eventHub.getEntity("wide-video-card-root");
            default:
                Log.e(SearchController.TAG, "Unrecognized content; using video as placeholder: " + cardType);
                return host.eventHub.getEntity("wide-video-card-root");
        }
    }

    // Binds the result at the given position to the presenter.
    public void bindCard(CardPresenter presenter, int asyncCardCount) {
        // The position indexes collectedResults directly, so it must be below getCardCount().
        host.cardBinder.fillCardView(
                (CardItem) host.collectedResults.get(asyncCardCount), asyncCardCount, host.searchId, presenter, SearchController.cardCounts);
    }

    public int getCardCount() {
        // Counts every collected result, not only those shown.
        return host.collectedResults.size();
    }
}

/*
 * Creates video cards of the requested size through the card factory and fills them. Within one
 * transaction the thumbnail entity gets texture-atlas and render group ids derived from the row
 * index. Then the content is bound, metadata is rebuilt for newly bound cards, and an artwork
 * binder is attached.
 */
package unnamed;

import com.google.vr.internal.lullaby.Event;

/** CardController creating video cards backed by Lullaby entities. */
public class LullabyCardController implements CardController {
    private final WheelCardController cardFactory;
    private final MediaInfoBinder cardStateHelper;
    private final DiscoveryMetadataCreator metadataProvider;
    private final LaunchController artworkLoader;

    public LullabyCardController(
            WheelCardController cardFactory,
            MediaInfoBinder cardStateHelper,
            DiscoveryMetadataCreator metadataProvider,
            LaunchController artworkLoader) {
        this.cardFactory = cardFactory;
        this.cardStateHelper = cardStateHelper;
        this.metadataProvider = metadataProvider;
        this.artworkLoader = artworkLoader;
    }

    @Override
    public CardPresenter createView(CardSize cardSize) {
        return cardFactory.create(cardSize);
    }

    private static final String TAG = LullabyCardController.class.getSimpleName();

    @Override
    public void fillView(CardItem cardItem, int cardIndex, int rowIndex, CardPresenter view) {
        // Precondition: the view came from this controller's createView; any other type fails the
        // cast.
        VideoCard card = (VideoCard) view;
        AppContent content = cardItem.content;

        card.beginTransaction();

        // Hashing the row text gives every card in a row the same group id, e.g. row 2 hashes
        // magic-window-collapsed-2, while other rows get other ids.
        long magicWindowGroupId =
                EventName.hash("magic-window-collapsed-" + String.valueOf(rowIndex));
        Entity entity = card.thumbnail;
        // Two events carry the same id as a lull::HashValue, one for the texture atlas group and
        // one for the render group.
        Event event = card.eventSystem.createEvent("lull::SetTextureAtlasGroupIdEvent");
        event.set("entity", entity);
        event.set("group_id", Long.valueOf(magicWindowGroupId), "lull::HashValue");
        card.eventSystem.getDispatcher().sendEvent(event);

        event = card.eventSystem.createEvent("lull::SetRenderGroupIdEvent");
        event.set("entity", entity);
        event.set("group_id", Long.valueOf(magicWindowGroupId), "lull::HashValue");
        card.eventSystem.getDispatcher().sendEvent(event);

        card.endTransaction();

        // Metadata is recreated only when bind reports a new card, while the binder below is
        // replaced on every fill.
        boolean newCard = cardStateHelper.bind(card, content);
        if (newCard) {
            card.cardData = metadataProvider.createMetadata(content);
        }

        card.binder = RequestHolder.create(artworkLoader);
    }

}

/*
 * Creates promo cards through the card factory and fills them with row-based group ids, the
 * content and an artwork binder.
 */
package unnamed;

public class MagicWindowCardController implements CardController {
    private final PromoCardDependencies cardFactory;
    private final CardBinder2 cardStateHelper;
    private final LaunchController artworkLoader;

    public MagicWindowCardController(
            PromoCardDependencies cardFactory,
            CardBinder2 cardStateHelper,
            LaunchController artworkLoader) {
        this.cardFactory = cardFactory;
        this.cardStateHelper = cardStateHelper;
        this.artworkLoader = artworkLoader;
    }

    @Override
    public CardPresenter createView(CardSize cardSize) {
        // The requested card size is not passed on, since the factory call takes no size.
        return cardFactory.create();
    }

    private static final String TAG = MagicWindowCardController.class.getSimpleName();


    @Override
    public void fillView(CardItem cardItem, int cardIndex, int rowIndex, CardPresenter view) {
        // The view must be a LargePromoCard made by createView.
        LargePromoCard card = (LargePromoCard) view;
        AppContent content = cardItem.content;

        card.beginTransaction();

        long magicWindowGroupId =
                EventName.hash("magic-window-collapsed-" + String.valueOf(rowIndex));
        // Inside one transaction, background, foreground and label protection share the row's
        // group id, hashed from magic-window-collapsed plus the row index.
        card.setGroupId(card.backgroundImage, magicWindowGroupId);
        card.setGroupId(card.foregroundImage, magicWindowGroupId);
        card.setGroupId(card.labelProtection, magicWindowGroupId);

        card.endTransaction();

        boolean newCard = cardStateHelper.bind(card, content);

        // A new binder is attached on every fill, whatever bind returned.
        card.binder = CardBinder3.create(artworkLoader);
    }
}

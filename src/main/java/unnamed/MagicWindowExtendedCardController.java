/*
 * Creates extended promo cards with video elements and fills them like the magic window cards,
 * with five entities sharing the row's group id.
 */
package unnamed;

public class MagicWindowExtendedCardController implements CardController {
  private final DescriptionBinder cardStateHelper;
  private final VideoPromoCardDependencies cardFactory;
  private final LaunchController artworkLoader;

  public MagicWindowExtendedCardController(
     VideoPromoCardDependencies cardFactory,
      DescriptionBinder cardStateHelper,
      LaunchController artworkLoader) {
    this.cardFactory = cardFactory;
    this.cardStateHelper = cardStateHelper;
    this.artworkLoader = artworkLoader;
  }

  @Override
  public CardPresenter createView(CardSize cardSize) {
    // The size argument is not used; the factory call takes none.
    return cardFactory.createView();
  }

  private static final String TAG = MagicWindowExtendedCardController.class.getSimpleName();

  @Override
  public void fillView(CardItem cardItem, int columnIndex, int rowIndex, CardPresenter view) {
    // The view must be a VideoPromoCard made by createView.
    VideoPromoCard card = (VideoPromoCard) view;
    AppContent content = cardItem.content;

    card.beginTransaction();

    // All five entities get the hash of magic-window-collapsed plus the row index, so cards in one
    // row share it; columnIndex plays no part.
    long magicWindowGroupId =
            EventName.hash("magic-window-collapsed-" + String.valueOf(rowIndex));
    card.setGroupId(card.backgroundImage, magicWindowGroupId);
    card.setGroupId(card.foregroundImage, magicWindowGroupId);
    card.setGroupId(card.titleProtection, magicWindowGroupId);
    card.setGroupId(card.labelProtection, magicWindowGroupId);
    card.setGroupId(card.playIcon, magicWindowGroupId);

    card.endTransaction();

    boolean newCard = cardStateHelper.bind(card, content);

    // The binder is replaced on every fill, whatever bind returned.
    card.binder = VideoCardBinder.create(artworkLoader);
  }

}

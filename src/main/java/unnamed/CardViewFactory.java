/*
 * Chooses which of four card controllers, or a fallback builder, handles a CardItem, picks a card
 * size, then has that controller create and fill the view. The choice comes from an integer layout
 * type read from the item's content, optionally remapped by an overrides map. For unknown types it
 * falls back to whether the item has local textures and to the promo-card setting. createCardView
 * and fillCardView each look the controller up again, so both must get the same item and overrides
 * for the filled view to be of the type that controller expects.
 */
package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.Map;

/** Utility class to create/fill card views of the correct type given a {@link CardItem}. */
public class CardViewFactory {
  private static final String TAG = CardViewFactory.class.getSimpleName();
  private final LullabyCardController lullabyController;
  private final ResultCardBinder defaultController;
  private final MagicWindowCardController magicWindowController;
  private final MagicWindowExtendedCardController magicWindowExtendedController;
  private final MagicWindowBuilder fallbackController;
  private final GConfigManager userSettings;

  public CardViewFactory(
      GConfigManager userSettings,
      MagicWindowBuilder fallbackController,
      ResultCardBinder defaultController,
      LullabyCardController lullabyController,
      MagicWindowCardController magicWindowController,
      MagicWindowExtendedCardController magicWindowExtendedController) {
    this.userSettings = userSettings;
    this.fallbackController = fallbackController;
    this.defaultController = defaultController;
    this.lullabyController = lullabyController;
    this.magicWindowController = magicWindowController;
    this.magicWindowExtendedController = magicWindowExtendedController;
  }

  /**
   * Create and fill in a {@link CardPresenter} object with data from a {@link CardItem}.
   *
   * @param cardItem Data for the card.
   * @param cardIndex Index of the card in the parent row.
   * @param rowIndex Index of the parent row in the layout.
   */
  public CardPresenter buildCardView(CardItem cardItem, int cardIndex, int rowIndex) {
    // No overrides here, so the item's own layout type decides.
    Map overrides = Collections.emptyMap();

    // If no controller matches, createCardView returns null and fillCardView also returns early,
    // so buildCardView returns null.
    final CardPresenter view = createCardView(cardItem, overrides);
    fillCardView(cardItem, cardIndex, rowIndex, view, overrides);
    return view;
  }

  public CardPresenter createCardView(CardItem cardItem, Map overrides) {
    CardSize cardSize;
    CardController cardController = getController(cardItem, overrides);
    if (cardController == null) {
      Log.e(TAG, "Unable to create card view because no valid controller found.");
      return null;
    }
    // The fallback controller always produces magic window cards.
    if (getController(cardItem, overrides) == fallbackController) {
      cardSize = CardSize.MAGIC_WINDOW;
    } else {
      AppContent item = cardItem.content;
      if (item != null) {
        // Types 1 to 9 and 12 give LARGE, and 10 and 11 give WIDE. An item sent to the promo
        // controller by its local textures has a type outside 1 to 12 and lands in the default
        // LARGE branch.
        switch (resolveLayoutType(item, overrides)) {
          case 1:
          case 2:
          case 3:
          case 4:
          case 5:
          case 6:
          case 7:
          case 8:
          case 9:
          case 12:
            cardSize = CardSize.LARGE;
            break;
          case 10:
          case 11:
            cardSize = CardSize.WIDE;
            break;
          default:
            Log.w(TAG, "Don't know what layout to use for featured content; defaulting to LARGE.");
            cardSize = CardSize.LARGE;
            break;
        }
      } else {
        Log.w(TAG, "Don't know what layout to use for featured content; defaulting to LARGE.");
        cardSize = CardSize.LARGE;
      }
    }

    return cardController.createView(cardSize);
  }

  public void fillCardView(
      CardItem cardItem,
      int cardIndex,
      int rowIndex,
      final CardPresenter view,
      Map overrides) {
    CardController cardController = getController(cardItem, overrides);
    if (cardController == null) {
      Log.e(TAG, "Unable to fill card view because no valid controller found.");
      return;
    }
    cardController.fillView(cardItem, cardIndex, rowIndex, view);
  }

  CardController getController(CardItem cardItem, Map overrides) {
    AppContent item = cardItem.content;
    if (item != null) {
      // Types 1 to 3 and 10 go to the default controller, 4 to 6 and 11 to the Lullaby controller,
      // 7 to 9 to the magic window controller and 12 to the extended one. Any other value,
      // including 0 for no type, falls through to the texture check.
      switch (resolveLayoutType(item, overrides)) {
        case 1:
        case 2:
        case 3:
        case 10:
          return defaultController;

        case 4:
        case 5:
        case 6:
        case 11:
          return lullabyController;

        case 7:
        case 8:
        case 9:
          return magicWindowController;
        case 12:
          return magicWindowExtendedController;
      }
    }

    // Not a layout that we know how to handle via layout resolver. Fall back to looking at the
    // available assets.
    if (cardItem.hasLocalTextures()) {
      // Promo cards also need a content object, so with no content or with the setting off the
      // fallback builder is used.
      return (userSettings.isPromoCardEnabled() && item != null)
          ? magicWindowController
          : fallbackController;
    }

    // Neither a known layout type nor local textures.
    Log.e(
        TAG, "Don't know what card controller to use for featured content: " + String.valueOf(cardItem));
    return null;
  }

  /**
   * Takes layoutType from the content, or when it is null derives 3 from kind 1 and 6 from kind 2.
   * The overrides map is then looked up by that Integer, which may be null, and its value replaces
   * it. For example, overrides {3: 11} turn a kind-1 item into type 11, a WIDE Lullaby card. A
   * type that is still null becomes 0.
   */
  static int resolveLayoutType(AppContent item, Map overrides) {
    Integer layoutType = item.layoutType;
    if (layoutType == null && item.kind != null) {
      if (item.kind.intValue() == 1) {
        layoutType = 3;
      } else if (item.kind.intValue() == 2) {
        layoutType = 6;
      }
    }

    if (overrides.containsKey(layoutType)) {
      layoutType = (Integer) overrides.get(layoutType);
    }
    return layoutType != null ? layoutType.intValue() : 0;
  }
}

package unnamed;

/** Interface for creating and filling CardPresenters. */
public interface CardController {
  /**
   * Create a {@link CardPresenter} object.
   *
   * @param cardSize Card size of the created object.
   */
  public abstract CardPresenter createView(CardSize cardSize);

  /**
   * Fill in a {@link CardPresenter} object with data from a {@link CardItem}.
   *
   * @param cardItem Data for the card.
   * @param cardIndex Index of the card in the parent row.
   * @param rowIndex Index of the parent row in the layout.
   * @param cardView The card to fill.
   */
  public abstract void fillView(
      CardItem cardItem, int cardIndex, int rowIndex, CardPresenter cardView);
}

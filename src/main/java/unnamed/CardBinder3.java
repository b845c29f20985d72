/*
 * Forwards a card's metadata to a LaunchController; LargePromoCard calls bind from onShown once
 * both its binder and its data are set.
 */
package unnamed;

public class CardBinder3 {
    public final LaunchController presenter;

    public CardBinder3(LaunchController presenter) {
        this.presenter = presenter;
    }

    public static CardBinder3 create(LaunchController controller) {
        return new CardBinder3(controller);
    }

    public void bind(DiscoveryMetadata metadata) {
        this.presenter.launch(metadata);
    }
}

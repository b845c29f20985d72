package unnamed;

import java.util.List;
import javax.inject.Provider;

/** Utility class for injecting a list of CardItems into a guide wheel node template. */
public final class GuideWheelBuilder {
    private final Provider layoutProvider;
    private final MagicWindowBuilder focusController;
    private GuideWheel layout;
    private TreeNode mainWheel;

    /**
     * Stays -1 until a caller sets it. It appears in the entity name, e.g. "wheel-3".
     */
    public int entryCount = -1;

    public GuideWheelBuilder(
            Provider wheelFactory,
            MagicWindowBuilder focusController) {
        this.layoutProvider = wheelFactory;
        this.focusController = focusController;
    }

    /**
     * Builds a new guide wheel menu.
     *
     * @param cards List of cards to construct the guide wheel from.
     * @return Menu items built from the given cards.
     */
    public GuideWheel buildLayout(List<CardPresenter> cards) {
        // Only the first card decides the layout. An empty list gets the default layout.
        String layoutName =
                cards.size() > 0 && cards.get(0).getCardSize() == CardSize.LARGE
                        ? "1_to_1/guide-wheel-layout"
                        : "guide-wheel-layout";
        // Each call takes a fresh layout from the provider, and the layout field holds the latest
        // one.
        layout = (GuideWheel) layoutProvider.get();
        layout.wheelEntity = layout.entity.findChild(layoutName);
        layout.entity.setName(String.format("wheel-%d", entryCount));

        for (int i = 0; i < cards.size(); i++) {
            CardPresenter cardView = cards.get(i);
            // Cards without a node are skipped, but indices still follow list positions.
            if (cardView instanceof NodeHolder) {
                TreeNode menuItem = ((NodeHolder) cardView).getNode();
                if (menuItem != null) {
                    // mainWheel stays null until setFocusListener has been called.
                    menuItem.setParent(mainWheel);
                    ViewStateHelper.setIndex(menuItem.getComponent(), i);
                }
            }
        }
        // Population is deferred until the layout is attached.
        layout.runWhenAttached(new WheelPopulateRunnable(layout, cards));

        return layout;
    }

    public void setFocusListener(TreeNode mainWheel) {
        focusController.setRequest(mainWheel);
        this.mainWheel = mainWheel;
    }
}

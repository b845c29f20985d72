/*
 * Turns a list of FeaturedContent into wheels on the home scene, or swaps the scene to an error
 * panel. renderCollections builds one ScenePanel per content, turns its cards into presenters, and
 * keeps only panels that produced at least one card; kept panels go into the state's items and
 * their wheels are added to the wheel list in input order. Both paths reset the scene, clear items
 * and end by activating the scene, and only a successful render updates lastShownTime.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class GuideCollectionsRenderer {
    public final HomeState state;

    public GuideCollectionsRenderer(HomeState homeState) {
        this.state = homeState;
    }

    public void renderCollections(List featuredContentList) {
        this.state.homeScene.reset();
        this.state.items.clear();
        HomeState homeState = this.state;
        List wheelPresenters = new ArrayList();
        for (int i = 0; i < featuredContentList.size(); i++) {
            FeaturedContent featuredContent = (FeaturedContent) featuredContentList.get(i);
            ScenePanel scenePanel = (ScenePanel) homeState.fragmentProvider.get();
            scenePanel.parent = homeState.presenter.loggingNode;
            // The index is the number of panels already kept, so kept panels are numbered 0, 1, 2
            // with no gaps. For contents whose cards yield 2, 0 and 3 presenters, the first and
            // third contents get indexes 0 and 1.
            int index = homeState.items.size();
            List cardPresenters = new ArrayList();
            for (CardItem cardItem : (List<CardItem>) featuredContent.items) {
                // Each card's position is the count of presenters built so far, and cards for
                // which buildCardView returns null are skipped, so positions stay consecutive.
                CardPresenter bind = scenePanel.cardBinder.buildCardView(cardItem, cardPresenters.size(), index);
                if (bind != null) {
                    cardPresenters.add(bind);
                }
            }
            TitledWheelPresenter wheelPresenter;
            if (cardPresenters.isEmpty()) {
                wheelPresenter = null;
            } else {
                scenePanel.wheelDataBuilder.entryCount = index;
                scenePanel.wheel = (TitledWheelPresenter) scenePanel.wheelProvider.get();
                scenePanel.wheel.height = 3016;
                scenePanel.wheel.setTitle(featuredContent.title);
                TitledWheelPresenter wheel = scenePanel.wheel;
                String description = featuredContent.description;
                wheel.subtitleEntity.setText(description);
                scenePanel.wheel.imageBytes = featuredContent.imageBytes;
                scenePanel.wheel.width = index;
                TreeNode node = scenePanel.wheel.getNode();
                // The wheel's node may be null; it is then left without a parent, and the null
                // node is still passed as the focus listener.
                if (node != null) {
                    node.setParent(scenePanel.parent);
                }
                scenePanel.wheelDataBuilder.setFocusListener(node);
                scenePanel.wheel.setWheelData(scenePanel.wheelDataBuilder.buildLayout(cardPresenters));
                // The more button needs the flag on and both iconBytes and iconUrl set; if either
                // is missing, the wheel gets no more listener.
                if ((Boolean) scenePanel.appState.showMoreButtonGuideCollections.getValue() && featuredContent.iconBytes != null && featuredContent.iconUrl != null) {
                    scenePanel.wheel.setOnMoreClickListener(new HomeEventListener(scenePanel, featuredContent));
                }
                wheelPresenter = scenePanel.wheel;
            }

            // A panel without cards is dropped here and is never added to items.
            if (wheelPresenter != null) {
                homeState.items.add(scenePanel);
                wheelPresenters.add(wheelPresenter);
            }
        }
        HomeScene homeScene = homeState.homeScene;
        // The scene is reset again right before the wheels are added. Reset also sends a destroy
        // event to any error entity that renderError recorded.
        homeScene.reset();
        for (TitledWheelPresenter wheelPresenter : (List<TitledWheelPresenter>) wheelPresenters) {
            homeScene.wheelList.addWheel(wheelPresenter);
        }
        homeScene.wheelList.scrollBy(0, 0, 0);
        homeScene.wheelList.layout.findChild("back-to-top-button");
        this.state.homeScene.activate();
        this.state.lastShownTime = System.currentTimeMillis();
    }

    public void renderError() {
        this.state.items.clear();
        HomeScene homeScene = this.state.homeScene;
        String title = this.state.context.getResources().getString(2131886292);
        String text = this.state.context.getResources().getString(2131886291);
        homeScene.reset();
        // Recording the error entity lets the next reset destroy it, which is how a later
        // successful render removes the error panel.
        homeScene.errorEntity = homeScene.panelEntity.findChild("panel-error");
        EntityEventBuilder findChild = homeScene.errorEntity.findChild("panel-error-title");
        EntityEventBuilder findChild2 = homeScene.errorEntity.findChild("panel-error-text");
        findChild.setText(title);
        findChild2.setText(text);
        this.state.homeScene.activate();
    }
}

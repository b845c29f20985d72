/*
 * Holds the collaborators for building one home wheel, fixed at construction, alongside two
 * mutable slots, parent and wheel, which are null after construction.
 */
package unnamed;

import javax.inject.Provider;

/**
 * One home wheel and what it is built from. The wheel provider is kept unresolved; wheel and parent
 * are set when the wheel is built.
 */
public final class ScenePanel {
    /**
     * get is never called here, so no wheel instance exists when the panel is made.
     */
    public final Provider wheelProvider;
    public final GuideWheelBuilder wheelDataBuilder;
    public final CardViewFactory cardBinder;
    public final GConfigManager appState;
    public final PageNavigator eventQueue;
    public final PageRegistry fragmentManager;
    /**
     * Stays null until set from outside; read parent and wheel only after the wheel is built.
     */
    public TreeNode parent;
    public TitledWheelPresenter wheel;

    public ScenePanel(Provider wheelProvider, GuideWheelBuilder wheelDataBuilder, CardViewFactory cardBinder,
                      GConfigManager appState, PageNavigator eventQueue, PageRegistry fragmentManager) {
        this.wheelProvider = wheelProvider;
        this.wheelDataBuilder = wheelDataBuilder;
        this.cardBinder = cardBinder;
        this.appState = appState;
        this.eventQueue = eventQueue;
        this.fragmentManager = fragmentManager;
    }
}

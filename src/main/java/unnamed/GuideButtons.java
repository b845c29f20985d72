/*
 * Builds a GuideCollectionsView from the injected factory and adds one button for each flag the
 * FeatureConfig enables. Every button listener is built around the shared DaydreamLauncher.
 * createButtons stores the built view in the buttons field, which is how destroyButtons later
 * reaches the same instance. Calling createButtons again replaces the field and does not tear down
 * the earlier view.
 */
package unnamed;

import com.google.vr.ndk.base.DaydreamApi;

import javax.inject.Provider;

/**
 * Builds the guide's nav buttons from a FeatureConfig. get() always throws, so createButtons is the
 * way to get buttons.
 */
public class GuideButtons implements Provider {
    /**
     * Holds the view returned by the last createButtons call. It is null until that first call,
     * and destroyButtons does not reset it.
     */
    public GuideCollectionsView buttons;
    public final DaydreamLauncher guideActions;
    public final Provider buttonFactory;

    @Override
    public final Object get() {
        throw new NoSuchMethodError();
    }

    /**
     * Sends the destroy event to the view's nav bar entity and then hands the view's listeners to
     * its engine dispatcher. It does nothing if createButtons has never run.
     */
    public void destroyButtons() {
        GuideCollectionsView buttons = this.buttons;
        if (buttons != null) {
            buttons.navBarEntity.sendNamedEvent("lull::DestroyEntityEvent");
            buttons.engine.getDispatcher().a(buttons.listeners);
        }

    }

    public GuideCollectionsView createButtons(FeatureConfig config) {
        // A fresh view is drawn from the factory on every call, so buttons from an earlier call
        // are not carried over.
        this.buttons = (GuideCollectionsView) this.buttonFactory.get();
        if (config.showStoreButton()) {
            GuideCollectionsView buttons = this.buttons;
            String cardId = "guide-collections-store-button";

            EventListener listener = new PlayStoreLaunchListener(this.guideActions);

            int primaryTextId = 1001;
            int accessibilityTextId = 1005;
            buttons.addButton(cardId, listener, primaryTextId, accessibilityTextId);
        }

        if (config.showLibraryButton()) {
            this.buttons.addButton(
                    "guide-collections-library-button",
                    new AppLibraryListener(this.guideActions),
                    1002,
                    1004);
        }

        if (config.showCastButton()) {
            // The cast listener is chosen once, at build time. It is CastListener when the
            // dashboard is enabled for this context and the dashboardCastingEnabled setting is
            // true, and CastLaunchListener otherwise. A later change to the setting does not alter
            // a button that already exists.
            this.buttons.addButton(
                    "guide-collections-cast-button",
                    DaydreamApi.isDashboardEnabled(this.guideActions.context) && ((Boolean) this.guideActions.settings.dashboardCastingEnabled.getValue()).booleanValue() ? new CastListener(this.guideActions) : new CastLaunchListener(this.guideActions), 1006, 1008);
        }

        if (config.showSettingsButton()) {
            this.buttons.addButton("guide-collections-settings-button", new MetaworldLaunchListener(this.guideActions), 1003, 1003);
        }

        if (config.showSearchButton()) {
            this.buttons.addButton("guide-collections-search-button", new MagicWindowListener(this.guideActions), 1007, 0);
        }

        if (config.showBackButton()) {
            // The back button gets a handler from guideActions rather than a card listener, so it
            // is set through its own setter instead of addButton.
            this.buttons.setBackButtonListener(this.guideActions.createBackHandler());
        }

        return this.buttons;
    }

    public GuideButtons(Provider buttonFactory, DaydreamLauncher guideActions) {
        this.buttonFactory = buttonFactory;
        this.guideActions = guideActions;
    }
}

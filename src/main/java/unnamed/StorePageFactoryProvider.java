package unnamed;

import android.content.Context;

public final class StorePageFactoryProvider implements Provider2 {
    private final Provider2 contextProvider;
    private final Provider2 controllerProvider;
    private final Provider2 messengerProvider;
    private final Provider2 overlayProvider;
    private final Provider2 dialogProvider;
    private final Provider2 settingsProvider;

    public StorePageFactoryProvider(Provider2 contextProvider, Provider2 controllerProvider, Provider2 messengerProvider, Provider2 overlayProvider, Provider2 dialogProvider, Provider2 settingsProvider) {
        this.contextProvider = contextProvider;
        this.controllerProvider = controllerProvider;
        this.messengerProvider = messengerProvider;
        this.overlayProvider = overlayProvider;
        this.dialogProvider = dialogProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Context, navigator, back button and launcher are resolved now. The overlay and dialog
     * providers are handed over unresolved, so each StorePage calls them itself when it is built.
     */
    @Override
    public final Object provide() {
        return new StorePageFactory((Context) this.contextProvider.provide(), (PageNavigator) this.controllerProvider.provide(), (BackButton) this.messengerProvider.provide(), this.overlayProvider, this.dialogProvider, (DaydreamLauncher2) this.settingsProvider.provide());
    }
}

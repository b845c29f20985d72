/*
 * Provider that builds a new StorePageFactory on each get(). The context, navigator, back button
 * and DaydreamLauncher2 values are resolved and cast at that moment. overlayProvider and
 * dialogProvider are passed as Provider objects, because StorePage calls get() on them itself each
 * time a page is built.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class StorePageFactoryProvider implements Provider {
    private final Provider contextProvider;
    private final Provider controllerProvider;
    private final Provider messengerProvider;
    private final Provider overlayProvider;
    private final Provider dialogProvider;
    private final Provider settingsProvider;

    public StorePageFactoryProvider(Provider contextProvider, Provider controllerProvider, Provider messengerProvider, Provider overlayProvider, Provider dialogProvider, Provider settingsProvider) {
        this.contextProvider = contextProvider;
        this.controllerProvider = controllerProvider;
        this.messengerProvider = messengerProvider;
        this.overlayProvider = overlayProvider;
        this.dialogProvider = dialogProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        return new StorePageFactory((Context) this.contextProvider.get(), (PageNavigator) this.controllerProvider.get(), (BackButton) this.messengerProvider.get(), this.overlayProvider, this.dialogProvider, (DaydreamLauncher2) this.settingsProvider.get());
    }
}

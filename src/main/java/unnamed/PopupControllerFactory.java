/*
 * Injection provider that builds a PopupController, resolving the context, navigator, back-stack
 * and back-button providers on each get. The store provider is passed on unresolved, so
 * PopupScreen obtains a controller from it each time a popup is constructed.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class PopupControllerFactory implements Provider {
    private final Provider contextProvider;
    private final Provider navigatorProvider;
    private final Provider backStackProvider;
    private final Provider stateStoreProvider;
    private final Provider storeProvider;

    @Override
    public final Object get() {
        // Each get resolves the four providers again and returns a new PopupController.
        return new PopupController((Context)this.contextProvider.get(), (ServiceHolder)this.navigatorProvider.get(),
                (PageNavigator)this.backStackProvider.get(),
                (BackButton)this.stateStoreProvider.get(), this.storeProvider);
    }

    public PopupControllerFactory(Provider contextProvider, Provider navigator, Provider backStack, Provider stateStore, Provider storeProvider) {

        this.contextProvider = contextProvider;
        this.navigatorProvider = navigator;
        this.backStackProvider = backStack;
        this.stateStoreProvider = stateStore;
        this.storeProvider = storeProvider;
    }
}

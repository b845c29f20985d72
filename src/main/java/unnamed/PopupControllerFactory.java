package unnamed;

import android.content.Context;

/**
 * Builds a new PopupController on each get. All providers except the store provider are resolved
 * here; that one is passed on unresolved.
 */
public final class PopupControllerFactory implements Provider2 {
    private final Provider2 contextProvider;
    private final Provider2 navigatorProvider;
    private final Provider2 backStackProvider;
    private final Provider2 stateStoreProvider;
    private final Provider2 storeProvider;

    @Override
    public final Object get() {
        return new PopupController((Context)this.contextProvider.get(), (ServiceHolder)this.navigatorProvider.get(),
                (PageNavigator)this.backStackProvider.get(),
                (BackButton)this.stateStoreProvider.get(), this.storeProvider);
    }

    public PopupControllerFactory(Provider2 contextProvider, Provider2 navigator, Provider2 backStack, Provider2 stateStore, Provider2 storeProvider) {

        this.contextProvider = contextProvider;
        this.navigatorProvider = navigator;
        this.backStackProvider = backStack;
        this.stateStoreProvider = stateStore;
        this.storeProvider = storeProvider;
    }
}

/*
 * Provider that builds a new AppCollectionController on each get call. Nine of its providers are
 * resolved at that moment and cast to the controller's parameter types, while the view, batch and
 * session providers are handed through unresolved, since the controller draws from them
 * repeatedly, once per page, batch or placeholder.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class AppCollectionControllerFactory implements Provider {

    private final Provider contextProvider;
    private final Provider backendProvider;
    private final Provider requestFactoryProvider;
    private final Provider requestQueueProvider;
    private final Provider sessionFactoryProvider;
    private final Provider sessionLoaderProvider;
    private final Provider cardBinderProvider;
    private final Provider networkStatusProvider;
    private final Provider errorViewFactoryProvider;
    private final Provider viewProvider;
    private final Provider batchProvider;
    private final Provider sessionProvider;

    /**
     * Arguments are stored by position and get casts them in the same order, so a provider passed
     * in the wrong slot only fails with a ClassCastException when get runs.
     */
    public AppCollectionControllerFactory(
            Provider contextProvider,
            Provider backendProvider,
            Provider requestFactoryProvider,
            Provider requestQueueProvider,
            Provider sessionFactoryProvider,
            Provider sessionLoaderProvider,
            Provider cardBinderProvider,
            Provider networkStatusProvider,
            Provider errorViewFactoryProvider,
            Provider viewProvider,
            Provider batchProvider,
            Provider sessionProvider) {
        this.contextProvider = contextProvider;
        this.backendProvider = backendProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.requestQueueProvider = requestQueueProvider;
        this.sessionFactoryProvider = sessionFactoryProvider;
        this.sessionLoaderProvider = sessionLoaderProvider;
        this.cardBinderProvider = cardBinderProvider;
        this.networkStatusProvider = networkStatusProvider;
        this.errorViewFactoryProvider = errorViewFactoryProvider;
        this.viewProvider = viewProvider;
        this.batchProvider = batchProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // The order here must match the controller constructor: context, account provider, request
        // builder, loader, navigator, back button, card binder, network checker, dialog factory,
        // then the three raw providers.
        return new AppCollectionController((Context) this.contextProvider.get(),
                (AccountProvider) this.backendProvider.get(),
                (LaunchTargets) this.requestFactoryProvider.get(),
                (CollectionsLoader) this.requestQueueProvider.get(),
                (PageNavigator) this.sessionFactoryProvider.get(),
                (BackButton) this.sessionLoaderProvider.get(),
                (AppCardBinder) this.cardBinderProvider.get(),
                (NetworkStatusChecker) this.networkStatusProvider.get(),
                (DialogFactory) this.errorViewFactoryProvider.get(), this.viewProvider, this.batchProvider,
                this.sessionProvider);
    }
}

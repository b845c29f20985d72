/*
 * Provider that builds a new AppListRowModule on each get call, resolving the context, registry
 * and card binder providers then and passing the listener and section providers through
 * unresolved. The second argument, named fragmentManagerProvider, is stored as serviceProvider and
 * its value cast to PageRegistry.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class AppListModuleFactory implements Provider {

    private final Provider contextProvider;
    private final Provider serviceProvider;
    private final Provider cardBinderProvider;
    private final Provider listenerProvider;
    private final Provider sectionProvider;

    public AppListModuleFactory(Provider contextProvider, Provider fragmentManagerProvider,
                                Provider cardBinderProvider, Provider listenerProvider, Provider sectionProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = fragmentManagerProvider;
        this.cardBinderProvider = cardBinderProvider;
        this.listenerProvider = listenerProvider;
        this.sectionProvider = sectionProvider;
    }

    @Override
    public final Object get() {
        // The listener provider goes before the section provider, matching the module
        // constructor's order.
        return new AppListRowModule((Context) this.contextProvider.get(),
                (PageRegistry) this.serviceProvider.get(),
                (AppCardBinder) this.cardBinderProvider.get(), this.listenerProvider, this.sectionProvider);
    }
}

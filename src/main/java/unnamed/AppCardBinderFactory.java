/*
 * Provider that builds a new AppCardBinder on each get call. The context, checker and registry
 * providers are resolved at that moment, while the card provider is passed through unresolved so
 * the binder can draw a fresh card for every bind.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class AppCardBinderFactory implements Provider {

    private final Provider contextProvider;
    private final Provider eligibilityProvider;
    private final Provider serviceProvider;
    private final Provider cardProvider;

    public AppCardBinderFactory(Provider ctxProvider, Provider checkerProvider,
                                Provider serviceProvider, Provider cardProvider) {
        this.contextProvider = ctxProvider;
        this.eligibilityProvider = checkerProvider;
        this.serviceProvider = serviceProvider;
        this.cardProvider = cardProvider;
    }

    @Override
    public final Object get() {
        return new AppCardBinder((Context) this.contextProvider.get(),
                (PackageInfoHelper) this.eligibilityProvider.get(),
                (PageRegistry) this.serviceProvider.get(), this.cardProvider);
    }
}

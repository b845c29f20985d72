/*
 * Injection provider that builds a new AppDetailPresenterFactory on each get call. The context,
 * navigator and back button are resolved from their providers at that moment. The view provider is
 * passed on unresolved, so each detail page can take a fresh view later.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class AppDetailPresenterFactoryProvider implements Provider {
    private final Provider contextProvider;
    private final Provider navigatorProvider;
    private final Provider viewProvider;
    private final Provider presenterProvider;

    public AppDetailPresenterFactoryProvider(Provider contextProvider, Provider navigatorProvider, Provider viewProvider, Provider presenterProvider) {
        this.contextProvider = contextProvider;
        this.navigatorProvider = navigatorProvider;
        this.viewProvider = viewProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public final Object get() {
        return new AppDetailPresenterFactory((Context) this.contextProvider.get(), (PageNavigator) this.navigatorProvider.get(), (BackButton) this.viewProvider.get(), this.presenterProvider);
    }
}

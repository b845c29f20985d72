package unnamed;

import android.content.Context;

/**
 * Each get() builds a new factory. Context, navigator and back button are resolved then; the
 * presenter provider is passed on, so views are requested per page.
 */
public final class AppDetailPresenterFactoryProvider implements Provider2 {
    private final Provider2 contextProvider;
    private final Provider2 navigatorProvider;
    private final Provider2 viewProvider;
    private final Provider2 presenterProvider;

    public AppDetailPresenterFactoryProvider(Provider2 contextProvider, Provider2 navigatorProvider, Provider2 viewProvider, Provider2 presenterProvider) {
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

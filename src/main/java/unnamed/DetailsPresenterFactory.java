package unnamed;

import android.content.Context;

/**
 * Provider that builds a new AppDetailPresenter on every get(). Field names do not say what each
 * provider supplies. Only argument position matters.
 */
public final class DetailsPresenterFactory implements Provider2 {
    private final Provider2 contextProvider;
    private final Provider2 storageProvider;
    private final Provider2 accountProvider;
    private final Provider2 executorProvider;
    private final Provider2 settingsProvider;
    private final Provider2 imageProvider;
    private final Provider2 launcherProvider;
    private final Provider2 bridgeProvider;
    private final Provider2 agentProvider;
    private final Provider2 sessionProvider;
    private final Provider2 routerProvider;
    private final Provider2 resolverProvider;
    private final Provider2 presenterProvider;
    private final Provider2 clockProvider;
    private final Provider2 loggerProvider;
    private final Provider2 cacheProvider;
    private final Provider2 prefsProvider;

    /**
     * Argument order must match the cast order in get(). Swapping two providers still compiles but
     * throws ClassCastException at get().
     */
    public DetailsPresenterFactory(Provider2 provider2, Provider2 provider22, Provider2 provider23, Provider2 provider24, Provider2 provider25,
                                   Provider2 provider26, Provider2 provider27, Provider2 provider28, Provider2 provider29, Provider2 provider210,
                                   Provider2 provider211, Provider2 provider212, Provider2 provider213, Provider2 provider214, Provider2 provider215,
                                   Provider2 provider216, Provider2 provider217) {
        this.contextProvider = provider2;
        this.storageProvider = provider22;
        this.accountProvider = provider23;
        this.executorProvider = provider24;
        this.settingsProvider = provider25;
        this.imageProvider = provider26;
        this.launcherProvider = provider27;
        this.bridgeProvider = provider28;
        this.agentProvider = provider29;
        this.sessionProvider = provider210;
        this.routerProvider = provider211;
        this.resolverProvider = provider212;
        this.presenterProvider = provider213;
        this.clockProvider = provider214;
        this.loggerProvider = provider215;
        this.cacheProvider = provider216;
        this.prefsProvider = provider217;
    }

    @Override
    public final Object get() {
        // The first thirteen providers are resolved here, in argument order. The last four are
        // passed unresolved, so they are read only when AppDetailPresenter calls them.
        return new AppDetailPresenter((Context) this.contextProvider.get(), (SharedDataPrefs) this.storageProvider.get(),
                (CollectionsLoader) this.accountProvider.get(), (AppEventBus) this.executorProvider.get(),
                (PageNavigator) this.settingsProvider.get(), (BackButton) this.imageProvider.get(),
                (PackageLauncher) this.launcherProvider.get(), (DaydreamController) this.bridgeProvider.get(),
                (PageRegistry) this.agentProvider.get(), (LaunchController) this.sessionProvider.get(),
                (PackageInfoHelper) this.routerProvider.get(), (DaydreamLauncher2) this.resolverProvider.get(),
                (NetworkStatusChecker) this.presenterProvider.get(), this.clockProvider, this.loggerProvider,
                this.cacheProvider, this.prefsProvider);
    }
}

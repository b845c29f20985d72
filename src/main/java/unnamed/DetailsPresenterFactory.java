/*
 * Dependency provider that builds a new AppDetailPresenter on each get(). Thirteen stored
 * providers are resolved and cast to the constructor's parameter types in a fixed order, while the
 * last four providers are handed over as they are, without calling get() on them.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;

import javax.inject.Provider;

public final class DetailsPresenterFactory implements Provider {
    private final Provider contextProvider;
    private final Provider storageProvider;
    private final Provider accountProvider;
    private final Provider executorProvider;
    private final Provider settingsProvider;
    private final Provider imageProvider;
    private final Provider launcherProvider;
    private final Provider bridgeProvider;
    private final Provider agentProvider;
    private final Provider sessionProvider;
    private final Provider routerProvider;
    private final Provider resolverProvider;
    private final Provider presenterProvider;
    private final Provider clockProvider;
    private final Provider loggerProvider;
    private final Provider cacheProvider;
    private final Provider prefsProvider;

    /**
     * Arguments are stored in order and read back in the same order in get(), so the n-th argument
     * supplies the n-th AppDetailPresenter parameter; reordering either side changes which object
     * fills which slot.
     */
    public DetailsPresenterFactory(Provider provider2, Provider provider22, Provider provider23, Provider provider24, Provider provider25,
                                   Provider provider26, Provider provider27, Provider provider28, Provider provider29, Provider provider210,
                                   Provider provider211, Provider provider212, Provider provider213, Provider provider214, Provider provider215,
                                   Provider provider216, Provider provider217) {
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
        // Nothing is cached: each call resolves all thirteen providers again and creates a
        // separate presenter.
        return new AppDetailPresenter((Context) this.contextProvider.get(), (AccountProvider) this.storageProvider.get(),
                (CollectionsLoader) this.accountProvider.get(), (EventBus) this.executorProvider.get(),
                (PageNavigator) this.settingsProvider.get(), (BackButton) this.imageProvider.get(),
                (PackageLauncher) this.launcherProvider.get(), (DaydreamController) this.bridgeProvider.get(),
                (PageRegistry) this.agentProvider.get(), (LaunchController) this.sessionProvider.get(),
                (PackageInfoHelper) this.routerProvider.get(), (DaydreamLauncher2) this.resolverProvider.get(),
                (NetworkStatusChecker) this.presenterProvider.get(), this.clockProvider, this.loggerProvider,
                this.cacheProvider, this.prefsProvider);
    }
}

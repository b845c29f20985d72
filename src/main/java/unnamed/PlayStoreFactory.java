/*
 * Provider that constructs a new AppCollectionController2 on each get(). Eighteen of the twenty
 * providers are resolved with get() and cast to the constructor's parameter types at that moment.
 * sessionProvider and contentProvider are handed over unresolved, so the controller receives those
 * two providers themselves.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.vr.gvr.platform.android.VrAppActivity;

import javax.inject.Provider;

/**
 * Builds an AppCollectionController2 from twenty providers. The fields follow the constructor's
 * parameter order, and get() passes them in that same order, so adding or moving a dependency
 * means changing all three places.
 */
public final class PlayStoreFactory implements Provider {
    private final Provider contextProvider;
    private final Provider activityProvider;
    /**
     * Its value is cast to AccountProvider in get(), whatever the field name suggests.
     */
    private final Provider sharedPrefsProvider;
    private final Provider accountClientFactoryProvider;
    private final Provider eventReporterProvider;
    private final Provider collectionsLoaderProvider;
    private final Provider navigatorProvider;
    /**
     * Resolved and cast to EntityRegistryApi, the registry passed as the eighth argument.
     */
    private final Provider registryProvider;
    private final Provider launcherProvider;
    private final Provider controllerProvider;
    /**
     * Resolved to the HomePage passed to the controller.
     */
    private final Provider homePageProvider;
    private final Provider backButtonProvider;
    /**
     * Resolved to the PageRegistry that the controller receives as its thirteenth argument.
     */
    private final Provider pageRegistryProvider;
    private final Provider rowModuleProvider;
    private final Provider networkStatusProvider;
    private final Provider dialogFactoryProvider;
    /**
     * Passed to the constructor without calling get(), like contentProvider on the next line.
     */
    private final Provider sessionProvider;
    private final Provider contentProvider;
    /**
     * Its value is cast to Intent; a null value passes the cast and reaches the constructor as
     * null.
     */
    private final Provider intentProvider;
    /**
     * Its value is cast to LaunchTargets and passed as the last argument.
     */
    private final Provider requestBuilderProvider;

    /**
     * Only stores the providers; nothing is resolved until get() runs, so building this factory
     * builds none of the dependencies.
     */
    public PlayStoreFactory(Provider contextProvider, Provider activityProvider, Provider sharedPrefsProvider, Provider accountClientFactoryProvider, Provider eventReporterProvider, Provider collectionsLoaderProvider, Provider navigatorProvider, Provider registryProvider, Provider launcherProvider, Provider controllerProvider, Provider homePageProvider, Provider backButtonProvider, Provider pageRegistryProvider, Provider rowModuleProvider, Provider networkStatusProvider, Provider dialogFactoryProvider, Provider sessionProvider, Provider contentProvider, Provider intentProvider, Provider requestBuilderProvider) {
        this.contextProvider = contextProvider;
        this.activityProvider = activityProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.accountClientFactoryProvider = accountClientFactoryProvider;
        this.eventReporterProvider = eventReporterProvider;
        this.collectionsLoaderProvider = collectionsLoaderProvider;
        this.navigatorProvider = navigatorProvider;
        this.registryProvider = registryProvider;
        this.launcherProvider = launcherProvider;
        this.controllerProvider = controllerProvider;
        this.homePageProvider = homePageProvider;
        this.backButtonProvider = backButtonProvider;
        this.pageRegistryProvider = pageRegistryProvider;
        this.rowModuleProvider = rowModuleProvider;
        this.networkStatusProvider = networkStatusProvider;
        this.dialogFactoryProvider = dialogFactoryProvider;
        this.sessionProvider = sessionProvider;
        this.contentProvider = contentProvider;
        this.intentProvider = intentProvider;
        this.requestBuilderProvider = requestBuilderProvider;
    }

    @Override
    public final Object get() {
        // Arguments are evaluated left to right, so the providers' get() calls run in field order;
        // a value that does not match its cast throws ClassCastException before the controller is
        // created.
        return new AppCollectionController2((Context) this.contextProvider.get(), (VrAppActivity) this.activityProvider.get(), (AccountProvider) this.sharedPrefsProvider.get(), (AccountClientFactory) this.accountClientFactoryProvider.get(), (CollectionEventReporter) this.eventReporterProvider.get(), (CollectionsLoader) this.collectionsLoaderProvider.get(), (PageNavigator) this.navigatorProvider.get(), (EntityRegistryApi) this.registryProvider.get(), (DaydreamLauncher2) this.launcherProvider.get(), (DaydreamController) this.controllerProvider.get(), (HomePage) this.homePageProvider.get(), (BackButton) this.backButtonProvider.get(), (PageRegistry) this.pageRegistryProvider.get(), (AppListRowModule) this.rowModuleProvider.get(), (NetworkStatusChecker) this.networkStatusProvider.get(), (DialogFactory) this.dialogFactoryProvider.get(), this.sessionProvider, this.contentProvider, (Intent) this.intentProvider.get(), (LaunchTargets) this.requestBuilderProvider.get());
    }
}

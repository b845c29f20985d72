package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.vr.gvr.platform.android.VrAppActivity;

/**
 * Builds an AppCollectionController2 from twenty providers. The fields follow the constructor's
 * parameter order, and provide() passes them in that same order, so adding or moving a dependency
 * means changing all three places.
 */
public final class PlayStoreFactory implements Provider2 {
    private final Provider2 contextProvider;
    private final Provider2 activityProvider;
    private final Provider2 sharedPrefsProvider;
    private final Provider2 accountClientFactoryProvider;
    private final Provider2 eventReporterProvider;
    private final Provider2 collectionsLoaderProvider;
    private final Provider2 navigatorProvider;
    private final Provider2 registryProvider;
    private final Provider2 launcherProvider;
    private final Provider2 controllerProvider;
    private final Provider2 homePageProvider;
    private final Provider2 backButtonProvider;
    private final Provider2 pageRegistryProvider;
    private final Provider2 rowModuleProvider;
    private final Provider2 networkStatusProvider;
    private final Provider2 dialogFactoryProvider;
    private final Provider2 sessionProvider;
    private final Provider2 contentProvider;
    /**
     * intentProvider's value is cast to Intent; a null result passes the cast unchanged.
     */
    private final Provider2 intentProvider;
    private final Provider2 requestBuilderProvider;

    public PlayStoreFactory(Provider2 contextProvider, Provider2 activityProvider, Provider2 sharedPrefsProvider, Provider2 accountClientFactoryProvider, Provider2 eventReporterProvider, Provider2 collectionsLoaderProvider, Provider2 navigatorProvider, Provider2 registryProvider, Provider2 launcherProvider, Provider2 controllerProvider, Provider2 homePageProvider, Provider2 backButtonProvider, Provider2 pageRegistryProvider, Provider2 rowModuleProvider, Provider2 networkStatusProvider, Provider2 dialogFactoryProvider, Provider2 sessionProvider, Provider2 contentProvider, Provider2 intentProvider, Provider2 requestBuilderProvider) {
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

    /**
     * Each call resolves every provider anew and returns a new controller; nothing is cached here.
     * A provider returning the wrong type fails with ClassCastException at the matching cast.
     */
    @Override
    public final Object provide() {
        // sessionProvider and contentProvider are passed as providers, not resolved values, so the
        // controller decides when, and how often, to call them.
        return new AppCollectionController2((Context) this.contextProvider.provide(), (VrAppActivity) this.activityProvider.provide(), (SharedDataPrefs) this.sharedPrefsProvider.provide(), (AccountClientFactory) this.accountClientFactoryProvider.provide(), (CollectionEventReporter) this.eventReporterProvider.provide(), (CollectionsLoader) this.collectionsLoaderProvider.provide(), (PageNavigator) this.navigatorProvider.provide(), (EntityRegistryApi) this.registryProvider.provide(), (DaydreamLauncher2) this.launcherProvider.provide(), (DaydreamController) this.controllerProvider.provide(), (HomePage) this.homePageProvider.provide(), (BackButton) this.backButtonProvider.provide(), (PageRegistry) this.pageRegistryProvider.provide(), (AppListRowModule) this.rowModuleProvider.provide(), (NetworkStatusChecker) this.networkStatusProvider.provide(), (DialogFactory) this.dialogFactoryProvider.provide(), this.sessionProvider, this.contentProvider, (Intent) this.intentProvider.provide(), (RequestBuilder) this.requestBuilderProvider.provide());
    }
}

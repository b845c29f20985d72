/*
 * Creates app details pages and holds the services those pages use as public fields. create
 * rebuilds a page from a saved bundle, start and stop call into the collections loader, and
 * loadDetail requests one package's details for the current account. The static checks decide
 * whether an app has the daydream info needed to open its details and whether its retryCount marks
 * it as supported.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.Objects;
import javax.inject.Provider;

public class AppDetailPresenter implements PageCreator {

    public static final String TAG = AppDetailPresenter.class.getSimpleName();
    public final Resources resources;
    public final AccountProvider appDataSource;
    public final CollectionsLoader cardProvider;
    public final EventBus eventSource;
    public final PageNavigator viewFactory;
    public final BackButton errorViewFactory;
    public final PackageLauncher detailFactory;
    public final DaydreamController controller;
    public final PageRegistry serviceLocator;
    public final LaunchController appDetailsCache;
    public final PackageInfoHelper eligibilityChecker;
    public final DaydreamLauncher2 configStore;
    public final NetworkStatusChecker modelProvider;
    /**
     * The four providers arrive as providerA to providerD and are kept as detailsPageProvider,
     * rootViewProvider, buttonProvider and providerD, in that order.
     */
    public final Provider detailsPageProvider;
    public final Provider rootViewProvider;
    public final Provider buttonProvider;
    public final Provider providerD;

    AppDetailPresenter(Context context, AccountProvider appDataSource, CollectionsLoader cardProvider,
                       EventBus eventSource, PageNavigator viewFactory, BackButton errorViewFactory,
                       PackageLauncher detailFactory, DaydreamController controller,
                       PageRegistry serviceLocator, LaunchController appDetailsCache,
                       PackageInfoHelper eligibilityChecker, DaydreamLauncher2 configStore,
                       NetworkStatusChecker modelProvider, Provider providerA, Provider providerB,
                       Provider providerC, Provider providerD) {
        this.resources = context.getResources();
        this.appDataSource = appDataSource;
        this.cardProvider = cardProvider;
        this.eventSource = eventSource;
        this.viewFactory = viewFactory;
        this.errorViewFactory = errorViewFactory;
        this.detailFactory = detailFactory;
        this.controller = controller;
        this.serviceLocator = serviceLocator;
        this.appDetailsCache = appDetailsCache;
        this.eligibilityChecker = eligibilityChecker;
        this.configStore = configStore;
        this.modelProvider = modelProvider;
        this.detailsPageProvider = providerA;
        this.rootViewProvider = providerB;
        this.buttonProvider = providerC;
        this.providerD = providerD;
    }

    @Override
    public final Page create(Bundle savedState) {
        // With no bundle both values stay null and the page is still created.
        String packageName = null;
        DocumentInfo appDetails = null;
        if (savedState != null) {
            packageName = savedState.getString("packageName");
            // Restores the details stored under the appDetail key, read back as a DocumentInfo
            // through BitmapScaler.getMessage.
            appDetails =
                    (DocumentInfo) BitmapScaler.getMessage(savedState, "appDetail", DocumentInfo.class);
        }
        return new AppDetailsPresenter(this, packageName, appDetails);
    }

    /** Connects the discovery client; the phone's detail screen calls it when it starts. */
    public final void start() {
        cardProvider.clearAccounts();
    }

    /** Releases the discovery client, the reverse of start. */
    public final void stop() {
        cardProvider.refreshAccounts(true);
    }

    /** Loads the package's detail for the current account and hands it to the callback. */
    public final void loadDetail(String packageName, AppDetailCallback callback) {
        // The request is built from the package name alone; the account comes from the account
        // provider at call time.
        cardProvider.loadCollection(appDataSource.getCurrentAccount(),
                LaunchTargets.buildAccountCollectionRequest(packageName), callback);
    }

    /**
     * True only when geoLocation is set; DaydreamLaunchListener checks this before pushing a
     * details page.
     */
    static boolean hasDaydreamInfo(DocumentInfo appDetails) {
        return appDetails.geoLocation != null;
    }

    /**
     * Supported when retryCount is null or equals 1 or 0 under Objects.equals against boxed
     * values, so a retryCount of 2 returns false.
     */
    static boolean isSupportedApp(DocumentInfo appDetails) {
        return appDetails.retryCount == null || Objects.equals(appDetails.retryCount, 1)
                || Objects.equals(appDetails.retryCount, 0);
    }
}

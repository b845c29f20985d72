/*
 * Drives the home app-collection screen: it fetches the collection for the current account, keeps
 * the response, and lays out its sections as card clusters on the HomePage scene.
 * requestAppCollection either renders the kept response again or attaches a placeholder and sends
 * a request. AppCollectionCallback then fills collectionResponse and calls populateAppCards, or it
 * shows the account dialog, the error dialog or the offline notice. The constructor wires the
 * secondary button, back-button clicks and HTML link clicks to handleExit and a one-time link
 * launch. create and showCollectionPage both produce a CollectionPresenter bound to this
 * controller.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.google.vr.gvr.platform.android.VrAppActivity;
import com.google.vr.ndk.base.DaydreamApi;

import java.util.List;
import javax.inject.Provider;

public final class AppCollectionController2 implements PageCreator {
    private static final String TAG;
    public final Resources resources;
    public final VrAppActivity activity;
    public final AccountProvider accountManager;
    public final AccountClientFactory analytics;
    final CollectionEventReporter responseCache;
    /**
     * Holds the last response that had sections; null means nothing is kept, so
     * CollectionPresenter.onVisible fetches again. showDialog resets it to null.
     */
    public CollectionResponse collectionResponse;
    private final CollectionsLoader appCollectionClient;
    public final PageNavigator navigator;
    public final BackButton viewHost;
    public final DaydreamLauncher2 daydreamContext;
    public final DaydreamController launcher;
    public final HomePage scene;
    public final PageRegistry injector;
    private final AppListRowModule requestFactory;
    public final NetworkStatusChecker networkChecker;
    public final DialogFactory errorFactory;
    private final Provider dialogProvider;
    private final Provider errorProvider;
    private final Context context;
    @Nullable
    private final Intent fallbackIntent;
    private final EntityRegistryApi eventDispatcher;
    private final LaunchTargets appSettings;
    /**
     * Set true by HtmlLinkClickListener after it opens a link; while it is true, further link
     * clicks are ignored.
     */
    public boolean linkOpened = false;

    static {
        TAG = AppCollectionController2.class.getSimpleName();
    }

    AppCollectionController2(Context context, VrAppActivity activity, AccountProvider accountManager, AccountClientFactory analytics, CollectionEventReporter responseCache, CollectionsLoader appCollectionClient, PageNavigator presenterStore, EntityRegistryApi eventDispatcher, DaydreamLauncher2 daydreamContext, DaydreamController launcher, HomePage scene, BackButton viewHost, PageRegistry injector, AppListRowModule requestFactory, NetworkStatusChecker networkChecker, DialogFactory errorFactory, Provider dialogProvider, Provider errorProvider, @Nullable Intent fallbackIntent, LaunchTargets appSettings) {
        this.context = context;
        this.resources = context.getResources();
        this.activity = activity;
        this.accountManager = accountManager;
        this.analytics = analytics;
        this.responseCache = responseCache;
        this.appCollectionClient = appCollectionClient;
        this.navigator = presenterStore;
        this.viewHost = viewHost;
        this.daydreamContext = daydreamContext;
        this.launcher = launcher;
        this.scene = scene;
        this.injector = injector;
        this.requestFactory = requestFactory;
        this.networkChecker = networkChecker;
        this.errorFactory = errorFactory;
        this.dialogProvider = dialogProvider;
        this.errorProvider = errorProvider;
        this.fallbackIntent = fallbackIntent;
        this.eventDispatcher = eventDispatcher;
        this.appSettings = appSettings;
        // The scene starts disabled; CollectionPresenter.onStart and showDialog enable it.
        scene.rootEntity.sendNamedEvent("lull::DisableEvent");
        // Secondary-button presses call handleExit(false), so they pop pages but never launch the
        // fallback intent.
        eventDispatcher.getDispatcher().a(this, eventDispatcher.hashName("lull::SecondaryButtonClick"), new SecondaryButtonListener(this));
        // Back-button clicks call handleExit(true), which can leave through the fallback intent
        // when only one page remains.
        viewHost.backButtonEntity.addEventCallback("ClickEvent", new ClickEventListener(this));
        eventDispatcher.getDispatcher().a(this, EventName.hash("lull::HtmlLinkClickedEvent"), new HtmlLinkClickListener(this));
    }

    @Override
    public final Page create(Bundle state) {
        // The saved state is ignored: a restored collection page fetches again or reuses
        // collectionResponse.
        return createCollectionPresenter();
    }

    public final void showCollectionPage() {
        // Clearing first leaves the new collection page as the only entry on the stack.
        navigator.clear();
        navigator.push(createCollectionPresenter(), 0);
    }

    /**
     * Called for AuthException failures. It tears down the scene and drops the kept response, so
     * the next visit fetches again. The action button is added only when an intent is given, and
     * its label depends on whether the device boots to VR. Pressing the button exits VR with that
     * intent.
     */
    public final void showDialog(@Nullable Intent intent) {
        navigator.clear();
        scene.destroy();
        collectionResponse = null;
        DialogBuilder dialog = (DialogBuilder) dialogProvider.get();
        dialog.setTitle(resources.getString(2131886149));
        if (intent != null) {
            dialog.addButton(resources.getString(DaydreamApi.bootsToVr(daydreamContext.context) ? 2131886204 : 2131886268), new SettingsLaunchAction(this, intent));
        }
        dialog.show();
        scene.attach(dialog);
        scene.enable();
    }

    public final void requestAppCollection() {
        scene.destroy();
        // Pops until exactly one page, the bottom of the stack, remains.
        while (navigator.stack.size() > 1) {
            navigator.pop(0, null);
        }
        // A kept response is rendered right away and no request is sent.
        if (collectionResponse != null) {
            populateAppCards();
            return;
        }
        // A view from errorProvider is attached before the request is sent.
        scene.attach((HasRoot) errorProvider.get());
        Account account = accountManager.getCurrentAccount();
        CollectionsLoader client = appCollectionClient;
        LaunchTargets settings = appSettings;
        // Request type 2, with both kinds read from LaunchTargets. The callback keeps the account,
        // so the result is reported under that account even if the current account changes.
        CollectionRequest request = new CollectionRequest();
        request.type = 2;
        request.params = new RequestParams();
        request.params.kind = settings.tertiaryKind;
        request.params.value = new StringValue();
        request.params.value.type = settings.secondaryKind;
        client.loadHomeCollections(account, request, new AppCollectionCallback(this, account));
    }

    private final Page createCollectionPresenter() {
        return new CollectionPresenter(this);
    }

    /**
     * Maps a response to an HTTP-like code. null gives 404. A collection with at least one section
     * gives 200. A missing collection, missing sections or zero sections gives 503. Sections with
     * no items still count, so a response made only of empty sections returns 200 but renders no
     * clusters.
     */
    static int getResponseStatus(@Nullable CollectionResponse response) {
        if (response == null) {
            Log.e(TAG, "Got null app collection response from server");
            return 404;
        }
        if (!(response.collection == null || response.collection.sections == null || response.collection.sections.length == 0)) {
            return 200;
        }
        Log.e(TAG, "Got empty app collection response from server");
        return 503;
    }

    /**
     * Builds one AppCluster for each section that has items. Clusters are numbered by their
     * position among non-empty sections only: sections with 3, 0 and 5 items give clusters 0 and
     * 1. Each cluster joins the scene's sequencer, layout and carousel. collectionResponse must be
     * non-null, because it is dereferenced at once.
     */
    final void populateAppCards() {
        // Only the first non-empty cluster gets the render listener and the popup check
        RenderCompleteListener listener = new RenderCompleteListener(this);
        CollectionBundle collections = collectionResponse.collection;
        if (!(collections == null || collections.sections == null)) {
            boolean popupChecked = false;
            int i = 0;
            for (AppInfo section : collections.sections) {
                if (!(section.items == null || section.items.length <= 0)) {
                    AppListRowModule rowModule = requestFactory;
                    int nextIndex = i + 1;
                    AppCluster cluster = ((AppCluster) rowModule.listenerFactory.get()).setTitle(section.title);
                    cluster.setLogInfo(2003, i, section.logData);
                    // Loading is left to the cluster's load callback, which gets the section, its
                    // index and the current listener.
                    cluster.setLoadCallback(new AppListBatchTask(rowModule, section, i, listener, cluster));
                    if (!popupChecked) {
                        FailureCallback failureCallback = new FailureCallback(this);
                        // Tries the vendor action first and then the generic platform
                        // EXTERNAL_SETTINGS action. If neither resolves, the popup gets a null
                        // launch action.
                        Intent findSettingsActivity = findSettingsActivity("com.google.android.finsky.intent.action.EXTERNAL_SETTINGS");
                        if (findSettingsActivity == null) {
                            findSettingsActivity = findSettingsActivity("android.intent.action.EXTERNAL_SETTINGS");
                        }
                        LaunchIntentAction launchIntentAction = findSettingsActivity != null ? new LaunchIntentAction(this, findSettingsActivity) : null;
                        PopupController popupController = (PopupController) injector.get(PopupController.class);
                        Entity cardContainer = cluster.cardContainer();
                        InteractionController interactionController = null;
                        // The popup is built only off a retail demo device.
                        if (!popupController.navigator.service.isRetailDemoActive()) {
                            interactionController = new PopupScreen(popupController, cardContainer, scene.accountSwitcherEntity, failureCallback, launchIntentAction).store;
                        }
                        if (interactionController != null) {
                            cluster.addChild(interactionController);
                        }
                        popupChecked = true;
                    }
                    HomePage homePage = scene;
                    homePage.sequencer.add(cluster);
                    Entity clusterRoot = cluster.getRoot();
                    homePage.homeLayoutEntity.addChild(clusterRoot);
                    homePage.scrollCarousel.onSnapped(clusterRoot);
                    listener = null;
                    i = nextIndex;
                }
            }
        }
    }

    /**
     * Returns null unless the device boots to VR and some activity handles the action. The intent
     * carries the current account name and an immutable pending intent bound to this package.
     */
    private final Intent findSettingsActivity(String action) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(action);
        List<ResolveInfo> activitiesQueryResult = packageManager.queryIntentActivities(intent, 0);
        if (!(DaydreamApi.bootsToVr(daydreamContext.context) && activitiesQueryResult != null && !activitiesQueryResult.isEmpty())) {
            return null;
        }
        intent.putExtra("extra-key-daydream-account", accountManager.getCurrentAccountName());
        // FLAG_IMMUTABLE keeps the receiver from changing the wrapped intent, which names only
        // this package.
        intent.putExtra("extra-key-pending-intent", PendingIntent.getActivity(context, 0, new Intent().setPackage(context.getPackageName()), PendingIntent.FLAG_IMMUTABLE));
        return intent;
    }

    /**
     * With more than one page on the stack, it pops the top page. On the bottom page it leaves
     * only when shouldReturnHome is true and a fallback intent exists: it dims audio, launches the
     * intent, then pops the last page. Otherwise nothing happens, so the secondary button has no
     * effect on the bottom page.
     */
    final void handleExit(boolean shouldReturnHome) {
        if (navigator.stack.size() > 1) {
            navigator.pop(0, null);
        } else if (shouldReturnHome && fallbackIntent != null) {
            eventDispatcher.getDispatcher().a(eventDispatcher.createEvent("DimAudio"));
            daydreamContext.launchIntent(fallbackIntent);
            navigator.pop(0, null);
        }
    }
}

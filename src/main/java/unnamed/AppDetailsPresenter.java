/*
 * Drives the details page for one app package: it gets the app's document, binds its text, icons,
 * panorama and logging hooks into the DetailsPage scene, and keeps the button row in step with the
 * install status. Page lifecycle calls drive it in order: onPrepare loads, onStart shows the
 * scene, onVisible syncs state and subscribes to events, onPause unsubscribes, onNavigateBack
 * plays the exit, and onDestroy tears down. Fetch results come back through InitialLoadListener
 * and RefreshListener2, which replace appDetail and then rebind or rebuild buttons. The shared
 * InstallTracker is filed in the PackageLauncher under the package name so purchase and install
 * results reach this page.
 */
package unnamed;

import org.greenrobot.eventbus.Subscribe;
import android.accounts.Account;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.apps.vr.playstore.PurchaseBackgroundActivity;
import com.google.vr.gvr.platform.android.VrAppActivity;
import com.google.vr.internal.lullaby.Event;
import com.google.vr.internal.lullaby.Mathfu$Vec4;
import com.google.vr.ndk.base.DaydreamApi;

import java.util.Objects;

@VisibleForTesting
public final class AppDetailsPresenter extends Page {
    /**
     * Package the page was opened for; a document is used only when its region equals this value.
     */
    public final String packageName;
    /**
     * Tracker wrapping the scene; registered with the PackageLauncher under a package name
     * whenever a purchase or install is started or in progress.
     */
    public final InstallTracker listener;
    public final DetailsPage scene;
    public final AppDetailPresenter owner;
    /**
     * Current document, possibly null or for another package until a load succeeds; the load
     * listeners overwrite it on success.
     */
    public DocumentInfo appDetail;
    /**
     * Install status last acted on by updateState, so the button row is rebuilt only when the
     * status really changes.
     */
    private InstallStatus lastState;

    /**
     * The scene must be fetched before the tracker is built, because the tracker is created around
     * it.
     */
    AppDetailsPresenter(AppDetailPresenter presenter, String packageName, DocumentInfo appDetail) {
        this.owner = presenter;
        this.packageName = packageName;
        this.appDetail = appDetail;
        this.scene = (DetailsPage) presenter.detailsPageProvider.get();
        this.listener = new InstallTracker(this, this.scene);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode) {
        if (requestCode == 1 && resultCode == 1) {
            this.owner.detailFactory.registerPresenter(this.packageName, this.listener, false);
            // True when the document's first section has a label; it becomes the purchase intent's
            // requires_checkout flag.
            boolean z = !TextUtils.isEmpty(getFirstDocId(this.appDetail));
            PackageLauncher packageLauncher = this.owner.detailFactory;
            String str = this.packageName;
            VrAppActivity vrAppActivity = packageLauncher.activity;
            // vr is false here, unlike OpenStoreHandler, since this purchase runs after leaving
            // VR.
            Intent createPurchaseIntent = packageLauncher.createPurchaseIntent(str, false, z);
            Intent intent = new Intent(vrAppActivity, PurchaseBackgroundActivity.class);
            intent.putExtra("intent", createPurchaseIntent);
            Intent intent2 = new Intent();
            // The wrapped PendingIntent travels in the "buyIntent" extra;
            // PackageLauncher.handleActivityResult reads it back for request code 12 and starts it
            // with request code 11.
            intent2.putExtra("buyIntent", PendingIntent.getActivity(packageLauncher.activity, 0, intent, 1073741824));
            packageLauncher.bridge.exitVr(12, intent2);
        }
    }

    @Override
    public final void onPrepare() {
        loadDetails();
    }

    @Override
    public final void onVisible() {
        // Syncs the button row first, since install status may have changed while the page was
        // paused and unsubscribed.
        updateState();
        // The check keeps a second onVisible from registering this page twice.
        if (!this.owner.eventSource.isRegistered(this)) {
            this.owner.eventSource.register(this);
        }
    }

    @Override
    public final void onPause() {
        // While paused, PackageAddedEvent is not received; onVisible catches up through
        // updateState.
        this.owner.eventSource.unregister(this);
    }

    @Override
    public final void onStart() {
        int i = 2131886505;
        // The error text differs when another page lies below this one on the stack (stack size
        // above one).
        if (this.owner.viewFactory.stack.size() > 1) {
            i = 2131886504;
        }
        this.owner.errorViewFactory.setText(this.owner.resources.getString(i));
        DetailsPage detailsPage = this.scene;
        detailsPage.hideEnabled = true;
        detailsPage.maybeHide();
        detailsPage = this.scene;
        detailsPage.appearEnabled = true;
        detailsPage.rootEntity.sendNamedEvent("lull::EnableEvent");
        detailsPage.maybeAppear();
    }

    @Override
    public final void onNavigateBack(EntityEventCallback onDone) {
        DetailsPage detailsPage = this.scene;
        detailsPage.appearEnabled = false;
        // onDone is wrapped so it is forwarded once the disappear finishes.
        detailsPage.pendingCallback = new DisableAndForwardListener(detailsPage, onDone);
        // When the scene is not yet ready to render, no DisappearEvent is dispatched and
        // onDisappearComplete is called at once instead.
        if (detailsPage.allReadyToRender) {
            detailsPage.detailsPageEntity.dispatchEvent(detailsPage.context.createEvent("DisappearEvent"));
        } else {
            detailsPage.onDisappearComplete(null, null);
        }
    }

    @Override
    public final void onDestroy() {
        this.owner.controller.unregisterIntent();
        PackageLauncher packageLauncher = this.owner.detailFactory;
        String str = this.packageName;
        // Removing the tracker stops later purchase results and timeouts for this package from
        // reaching a destroyed page.
        packageLauncher.presenters.remove(str);
        DetailsPage detailsPage = this.scene;
        detailsPage.hideEnabled = false;
        detailsPage.dispatcher.dispatchEvent(detailsPage.context.createEvent("ShowScene"));
        detailsPage.panoEntity.sendNamedEvent("lull::DisableEvent");
        detailsPage = this.scene;
        detailsPage.rootEntity.sendNamedEvent("lull::DestroyEntityEvent");
        detailsPage.panoEntity.sendNamedEvent("lull::DestroyEntityEvent");
    }

    @Override
    public final PageCreator getCreator() {
        return this.owner;
    }

    @Override
    public final Bundle getState() {
        // Only the package name and document are saved; install status is rebuilt from them by
        // updateState.
        Bundle bundle = new Bundle();
        bundle.putString("packageName", this.packageName);
        BitmapScaler.putMessage(bundle, "appDetail", this.appDetail);
        return bundle;
    }

    @Subscribe
    public final void onEvent(PackageAddedEvent packageAddedEvent) {
        // Refreshes only when the installed package is this page's and the held document still
        // yields a not-installed status, so a document that already says installed is left alone.
        if (packageAddedEvent.packageName.equals(this.packageName) && !this.owner.eligibilityChecker.getInstallStatusFor(this.appDetail).isInstalled()) {
            refreshDetails();
        }
    }

    // Drops the cached entry for this package before loading it again.
    final void refreshDetails() {
        // The cache key is the current account's name, or null when no account is signed in, with
        // the same request used for the reload below.
        Account currentAccount = this.owner.appDataSource.getCurrentAccount();
        CollectionsLoader collectionsLoader = this.owner.cardProvider;
        AccountCollectionRequest accountCollectionRequest1 = LaunchTargets.buildAccountCollectionRequest(this.packageName);
        CacheEntry cacheEntry = collectionsLoader.cacheStore.loadCache(currentAccount != null ? currentAccount.name : null, accountCollectionRequest1);
        if (cacheEntry != null) {
            cacheEntry.delete();
        }
        // RefreshListener2 only swaps appDetail and rebuilds the purchase button; the rest of the
        // page keeps its earlier binding.
        this.owner.cardProvider.loadCollection(currentAccount, LaunchTargets.buildAccountCollectionRequest(this.packageName), new RefreshListener2(this));
    }

    /**
     * Offline always goes to loadPreview. Online, the held document is reused only if it is
     * non-null, its region equals packageName and isSupportedApp accepts it; for example a
     * document for package "a" on a page for "b" forces a fetch, with InitialLoadListener binding
     * the result.
     */
    final void loadDetails() {
        if (this.owner.modelProvider.isNetworkAvailable()) {
            if (this.appDetail == null || !Objects.equals(this.appDetail.region, this.packageName) || !AppDetailPresenter.isSupportedApp(this.appDetail)) {
                this.scene.attach((HasRoot) this.owner.rootViewProvider.get());
                this.owner.cardProvider.loadCollection(this.owner.appDataSource.getCurrentAccount(), LaunchTargets.buildAccountCollectionRequest(this.packageName), new InitialLoadListener(this));
                return;
            }
            bindDetails(this.scene, this.appDetail);
            return;
        }
        loadPreview();
    }

    final void loadPreview() {
        // The notice's retry calls loadDetails again, so network availability is checked anew on
        // each retry.
        OfflineNotice createReadyView = this.owner.modelProvider.createReadyView();
        this.scene.attach(createReadyView);
        createReadyView.setRetryListener(new ReloadEventHandler(this));
    }

    /**
     * Registers three logging setups: the page entity, timed from ActivateAllReadyToRenderEvent to
     * AllReadyToRenderEvent with AppearEvent as impression; the pano, timed from SetPanoEvent to
     * ReadyToRenderEvent; and body clicks. It then fills text, header, footer, icons and panorama,
     * syncs buttons, and finally dispatches the event that starts the page's timed load.
     */
    final void bindDetails(DetailsPage detailsPage, DocumentInfo documentInfo) {
        ItemPresenter itemPresenter = new ItemPresenter(this.owner.resources);
        detailsPage.destroyOverlay();
        FifeUrlUtils fifeUrlUtils = new FifeUrlUtils();
        String str = documentInfo.region;
        Event createEvent = detailsPage.context.createEvent("lull::SetupLoggingEvent");
        createEvent.set("entity", detailsPage.detailsPageEntity);
        createEvent.set("id", Integer.valueOf(2009));
        createEvent.set("impression_event", Long.valueOf(detailsPage.context.hashName("AppearEvent")), "lull::HashValue");
        createEvent.set("load_start_event", Long.valueOf(detailsPage.context.hashName("lull::ActivateAllReadyToRenderEvent")), "lull::HashValue");
        createEvent.set("load_end_event", Long.valueOf(detailsPage.context.hashName("lull::AllReadyToRenderEvent")), "lull::HashValue");
        createEvent.set("content_id", str);
        createEvent.set("asset_type", Integer.valueOf(1));
        detailsPage.dispatcher.dispatchEvent(createEvent);
        createEvent = detailsPage.context.createEvent("lull::SetupLoggingEvent");
        createEvent.set("entity", detailsPage.panoEntity);
        createEvent.set("id", Integer.valueOf(2010));
        createEvent.set("load_start_event", Long.valueOf(detailsPage.context.hashName("lull::SetPanoEvent")), "lull::HashValue");
        createEvent.set("load_end_event", Long.valueOf(detailsPage.context.hashName("lull::ReadyToRenderEvent")), "lull::HashValue");
        createEvent.set("content_id", str);
        createEvent.set("asset_type", Integer.valueOf(9));
        detailsPage.dispatcher.dispatchEvent(createEvent);
        String replaceAll;
        // Each text field is set only when the source is non-empty, so an empty value leaves the
        // entity's existing text.
        if (!TextUtils.isEmpty(documentInfo.referrer)) {
            replaceAll = documentInfo.referrer;
            detailsPage.titleEntity.setText(replaceAll);
        }
        if (!TextUtils.isEmpty(documentInfo.summary)) {
            replaceAll = documentInfo.summary;
            detailsPage.developerTextEntity.setText(replaceAll);
        }
        // Only the first tag is shown, converted with explicit line breaks.
        if (documentInfo.tags != null && documentInfo.tags.length > 0 && !documentInfo.tags[0].isEmpty()) {
            replaceAll = BitmapScaler.toHtmlWithBreaks(documentInfo.tags[0]);
            detailsPage.bodyEntity.setText(replaceAll);
        }
        // The message, owner and geoLocation branches all write the same header text child, so
        // when several apply the last one set wins.
        if (!TextUtils.isEmpty(ItemPresenter.getMessage(documentInfo))) {
            replaceAll = ItemPresenter.getMessage(documentInfo);
            detailsPage.addHeaderPadding();
            detailsPage.headerEntity.findChild("store/details_page_header_text").setText(replaceAll);
            detailsPage.headerEntity.findChild("store/details_page_header_star_icon");
        }
        // Owner header needs both a title and an icon URL; the icon is sized to the tiny icon size
        // and loaded only when sizing yields a URL.
        if (documentInfo.owner != null && !TextUtils.isEmpty(documentInfo.owner.title) && !TextUtils.isEmpty(documentInfo.owner.icon)) {
            replaceAll = documentInfo.owner.title;
            String addFifeSize = FifeUrlUtils.addFifeSize(documentInfo.owner.icon, StoreTextureSizes.tinyIconSize.getValue());
            detailsPage.addHeaderPadding();
            detailsPage.headerEntity.findChild("store/details_page_header_text").setText(replaceAll);
            if (addFifeSize != null) {
                detailsPage.bodyAnimator.load(addFifeSize, detailsPage.headerEntity.findChild("store/details_page_header_icon"));
            }
        }
        if (documentInfo.geoLocation != null) {
            CardContent createContent = itemPresenter.createContent(documentInfo);
            detailsPage.addHeaderPadding();
            detailsPage.headerEntity.findChild("store/details_page_header_text").setText(createContent.title);
            if (createContent.icon != null) {
                detailsPage.headerEntity.findChild("store/details_page_header_icon").setBitmap(createContent.icon);
            }
        }
        if (documentInfo.isDeleted != null && documentInfo.isDeleted.booleanValue()) {
            detailsPage.setFooterText(this.owner.resources.getString(2131886394));
        }
        // Checked after isDeleted, so when both flags are true this footer text replaces the
        // other.
        if (documentInfo.isPublic != null && documentInfo.isPublic.booleanValue()) {
            detailsPage.setFooterText(this.owner.resources.getString(2131886199));
        }
        // The handler keeps this document, so a later refresh that replaces appDetail does not
        // change what a body click opens.
        OpenPageEventHandler openPageEventHandler = new OpenPageEventHandler(this, documentInfo);
        String contentId = documentInfo.region;
        detailsPage.bodyEntity.addEventCallback("ClickEvent", openPageEventHandler);
        createEvent = detailsPage.context.createEvent("lull::SetupLoggingEvent");
        createEvent.set("entity", detailsPage.bodyEntity);
        createEvent.set("id", Integer.valueOf(2011));
        createEvent.set("action_event", Long.valueOf(detailsPage.context.hashName("ClickEvent")), "lull::HashValue");
        createEvent.set("content_id", contentId);
        detailsPage.dispatcher.dispatchEvent(createEvent);
        // Button row is synced only after the text and header are bound.
        updateState();
        GeoLocation geoLocation = documentInfo.geoLocation;
        // Both icon URLs must be present; if either is missing neither icon loads and only a
        // warning is logged.
        if (TextUtils.isEmpty(geoLocation.iconUrl) || TextUtils.isEmpty(geoLocation.backgroundUrl)) {
            String str2 = AppDetailPresenter.TAG;
            String str3 = "Icons not available for app ";
            String str4 = String.valueOf(this.packageName);
            Log.w(str2, str4.length() != 0 ? str3.concat(str4) : new String(str3));
        } else {
            int i = StoreTextureSizes.cardIconSize.getValue();
            replaceAll = FifeUrlUtils.addFifeSize(geoLocation.iconUrl, i);
            if (replaceAll != null) {
                detailsPage.headerAnimator.load(replaceAll, detailsPage.foregroundIconEntity);
            }
            i = StoreTextureSizes.cardIconBgSize.getValue();
            // The background is sized and also cropped to the banner bounds, unlike the foreground
            // icon.
            replaceAll = fifeUrlUtils.addFifeSizeAndCrop(geoLocation.backgroundUrl, i, StoreTextureSizes.bannerBounds);
            if (replaceAll != null) {
                detailsPage.headerAnimator.load(replaceAll, detailsPage.backgroundIconEntity);
            }
        }
        // The panorama uses the image info of type 5, capped at 4096, and its loads are started
        // immediately.
        AppInfo2 image = BitmapScaler.findTypedInfo(documentInfo.images, 5);
        if (image != null) {
            replaceAll = FifeUrlUtils.addFifeMaxSize(image.text, 4096);
            if (replaceAll != null) {
                detailsPage.footerAnimator.load(replaceAll, detailsPage.panoEntity);
                detailsPage.footerAnimator.startLoads();
            }
        }
        // The page starts fully transparent before the ready-to-render activation.
        detailsPage.detailsPageEntity.setColor(new Mathfu$Vec4(0.0f, 0.0f, 0.0f, 0.0f));
        // This is the load_start_event registered for the page entity above, so the timed load
        // begins here.
        detailsPage.detailsPageEntity.dispatchEvent(detailsPage.context.createEvent("lull::ActivateAllReadyToRenderEvent"));
    }

    /**
     * Returns null when sections are absent, empty or the first entry is null; the label serves
     * both as purchase button text and as the requires_checkout flag.
     */
    private static String getFirstDocId(DocumentInfo documentInfo) {
        return (documentInfo.sections != null && documentInfo.sections.length > 0 && documentInfo.sections[0] != null) ? documentInfo.sections[0].label : null;
    }

    /**
     * Does nothing without a document or when the status equals lastState. A progress other than
     * -1 puts the tracker in progress mode and registers it with a timeout; otherwise an installed
     * app gets launch options and any other gets the purchase button.
     */
    private final void updateState() {
        if (this.appDetail != null) {
            InstallStatus installStatusFor = this.owner.eligibilityChecker.getInstallStatusFor(this.appDetail);
            if (!Objects.equals(this.lastState, installStatusFor)) {
                this.lastState = installStatusFor;
                if (installStatusFor.getProgress() != -1.0f) {
                    this.listener.onStatusChanged(-1);
                    this.listener.setProgress(installStatusFor.getProgress());
                    this.owner.detailFactory.registerPresenter(this.appDetail.region, this.listener, true);
                } else if (installStatusFor.isInstalled()) {
                    showLaunchOptions();
                } else {
                    showPurchaseButton();
                }
            }
        }
    }

    /**
     * Clears the row, then adds an uninstall button only on devices that boot to VR and for
     * non-system packages. An upgrade adds a store button and stops there; otherwise a launch
     * button is added if the package has a launcher activity.
     */
    final void showLaunchOptions() {
        if (this.appDetail != null) {
            InstallStatus installStatusFor = this.owner.eligibilityChecker.getInstallStatusFor(this.appDetail);
            this.scene.destroyButtonRow();
            if (DaydreamApi.bootsToVr(this.owner.configStore.context) && !this.owner.eligibilityChecker.isSystemApp(this.appDetail.region)) {
                String str = this.appDetail.region;
                StandardButton logClick = ((StandardButton) this.owner.buttonProvider.get()).setText(this.owner.resources.getString(2131886145)).setClickListener(new UninstallPackageHandler(this, str));
                this.scene.attachButtonRow(logClick);
                logClick.activate();
            }
            StandardButton createButton;
            if (installStatusFor.isUpgrade()) {
                createButton = createButton(this.appDetail.region, this.owner.resources.getString(2131886146), false).logClick(2015, this.appDetail.region);
                this.scene.attachButtonRow(createButton);
                createButton.activate();
                return;
            }
            String str2 = this.appDetail.region;
            ComponentName componentName = this.owner.appDetailsCache.settings.getLauncherActivityForPackage(str2);
            // With no launcher activity no launch button is added; on devices that do not boot to
            // VR the row is replaced with error text instead.
            if (componentName == null) {
                String str3 = AppDetailPresenter.TAG;
                String str4 = "Package doesn't have a VR activity: ";
                String str5 = String.valueOf(str2);
                Log.e(str3, str5.length() != 0 ? str4.concat(str5) : new String(str4));
                createButton = null;
            } else {
                createButton = ((StandardButton) this.owner.buttonProvider.get()).setText(this.owner.resources.getString(2131886137)).setClickListener(new LaunchVrActivityHandler(this, componentName)).logClick(2012, str2);
            }
            if (createButton != null) {
                this.scene.attachButtonRow(createButton);
                createButton.activate();
            } else if (!DaydreamApi.bootsToVr(this.owner.configStore.context)) {
                DetailsPage detailsPage = this.scene;
                String string = this.owner.resources.getString(2131886335);
                detailsPage.destroyButtonRow();
                detailsPage.actionRowEntity.findChild("store/details_page_button_row").findChild("store/error_text").setText(string);
            }
        }
    }

    /**
     * Shows a fixed-text store button when pageCount is 2 or the first section has no label;
     * otherwise the label becomes the button text and the store opens with vrLaunch true. A null
     * pageCount does not match 2, so for example pageCount null with label "x" gives an "x"
     * button.
     */
    final void showPurchaseButton() {
        if (this.appDetail != null) {
            this.scene.destroyButtonRow();
            StandardButton logClick;
            String firstDocId = getFirstDocId(this.appDetail);
            if (Integer.valueOf(2).equals(this.appDetail.pageCount) || TextUtils.isEmpty(firstDocId)) {
                logClick = createButton(this.appDetail.region, this.owner.resources.getString(2131886132), false).logClick(2013, this.appDetail.region);
            } else {
                logClick = createButton(this.appDetail.region, firstDocId, true).logClick(2014, this.appDetail.region);
            }
            this.scene.attachButtonRow(logClick);
            logClick.activate();
        }
    }

    /**
     * Click opens the store for the package through OpenStoreHandler, passing the flag on as its
     * vrLaunch value.
     */
    private final StandardButton createButton(String str, String str2, boolean z) {
        return ((StandardButton) this.owner.buttonProvider.get()).setText(str2).setClickListener(new OpenStoreHandler(this, str, z));
    }
}

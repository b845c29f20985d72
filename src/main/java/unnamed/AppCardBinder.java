/*
 * Turns one app content entry into a bound app card: it sets the title, wires a click handler that
 * opens the details page, sends a logging setup event, fills the info line, registers for package
 * updates and starts icon loads. updateCardInfo is shared by the first bind and every later
 * package update event, so the install or price label is rebuilt whenever the package state
 * changes. The page registry is public so the card listeners can look up other pages.
 */
package unnamed;
import com.google.android.apps.vr.home.R;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import com.google.vr.internal.lullaby.Event;

import javax.inject.Provider;

public class AppCardBinder {

    private static final String TAG = AppCardBinder.class.getSimpleName();
    public final PageRegistry serviceLocator;
    private final Provider cardProvider;
    private final Resources resources;
    private final PackageInfoHelper eligibilityChecker;

    AppCardBinder(Context context, PackageInfoHelper eligibilityChecker,
                         PageRegistry serviceLocator, Provider cardProvider) {
        this.resources = context.getResources();
        this.eligibilityChecker = eligibilityChecker;
        this.serviceLocator = serviceLocator;
        this.cardProvider = cardProvider;
    }

    /**
     * Returns null when the content has no details document. Otherwise it always returns the bound card,
     * even when icons are missing. Each call takes a fresh card from cardProvider.
     */
    final AppCard bindAppCard(
            AppContent content, int loadIndex, int cardIndex, int listUid) {
        DocumentInfo appDetails = content.details;
        if (appDetails == null) {
            Log.e(TAG, "Missing AppDetails in Content");
            return null;
        }
        AppCard cardView = (AppCard) cardProvider.get();
        String title = appDetails.referrer;
        cardView.infoTitle.setText(title);
        DaydreamLaunchListener daydreamLaunchListener =
                new DaydreamLaunchListener(this, appDetails);
        cardView.cardEntity.addEventCallback(
                "ClickEvent", new InteractionGatedListener(cardView, daydreamLaunchListener));
        String appId = appDetails.region;
        Event setupLoggingEvent = cardView.uiContext.createEvent("lull::SetupLoggingEvent");
        setupLoggingEvent.set("entity", cardView.cardEntity);
        // The list uid tells which list the card belongs to, such as 2008 for collection batches
        // and 2005 for row batches.
        setupLoggingEvent.set("id", Integer.valueOf(listUid));
        setupLoggingEvent.set(
                "action_event", Long.valueOf(cardView.uiContext.hashName("ClickEvent")), "lull::HashValue");
        // Packs the batch position and the slot into one index: loadIndex 2 and cardIndex 3 give
        // 2003; collection batches pass loadIndex 0, so their index is just the card position.
        setupLoggingEvent.set("index", Integer.valueOf((1000 * loadIndex) + cardIndex));
        setupLoggingEvent.set("content_id", appId);
        cardView.dispatcher.dispatchEvent(setupLoggingEvent);
        // Fills the info line now; the PackageUpdateEvent callback registered below calls the same
        // method again later.
        updateCardInfo(cardView, appDetails);
        String appRegion = appDetails.region;
        PackageUpdateListener packageUpdateListener = new PackageUpdateListener(this, cardView, appDetails);
        Event setEntityPackageEvent = cardView.uiContext.createEvent("vr::launcher::SetEntityPackageEvent");
        // The package name is the details' region field, the same value sent as the logging
        // content id.
        setEntityPackageEvent.set("package_name", appRegion);
        cardView.cardEntity.dispatchEvent(setEntityPackageEvent);
        cardView.cardEntity.addEventCallback("vr::launcher::PackageUpdateEvent", packageUpdateListener);
        GeoLocation daydreamInfo = appDetails.geoLocation;
        // Without this info the card is returned with title, handlers and info line set but no
        // icon loads started.
        if (daydreamInfo == null) {
            Log.e(TAG, String.valueOf("Missing daydream info for app: ").concat(String.valueOf(appDetails.url)));
            return cardView;
        }
        FifeUrlUtils iconResolver = new FifeUrlUtils();
        // Icons load only when both the icon and the background URL are non-empty; if either is
        // missing, neither is requested.
        if (!TextUtils.isEmpty(daydreamInfo.iconUrl) && !TextUtils.isEmpty(daydreamInfo.backgroundUrl)) {
            int cardIconSize = StoreTextureSizes.cardIconSize.getTextureId();
            String addFifeSize = FifeUrlUtils.addFifeSize(daydreamInfo.iconUrl, cardIconSize);
            if (addFifeSize != null) {
                // The card keeps the sized icon URL in title and, below, the cropped background
                // URL in subtitle, and each image is loaded into both its plain and its batched
                // entity.
                cardView.title = addFifeSize;
                cardView.presenter.load(addFifeSize, cardView.foregroundIcon);
                cardView.presenter.load(addFifeSize, cardView.foregroundIconBatched);
            }
            int cardIconBgSize = StoreTextureSizes.cardIconBgSize.getTextureId();
            String addFifeSizeAndCrop = iconResolver.addFifeSizeAndCrop(daydreamInfo.backgroundUrl, cardIconBgSize, StoreTextureSizes.bannerBounds);
            if (addFifeSizeAndCrop != null) {
                cardView.subtitle = addFifeSizeAndCrop;
                cardView.presenter.load(addFifeSizeAndCrop, cardView.backgroundIcon);
                cardView.presenter.load(addFifeSizeAndCrop, cardView.backgroundIconBatched);
            }
        } else {
            String valueOf = String.valueOf("Icons not available for app ");
            String valueOf2 = String.valueOf(appDetails.region);
            // Both branches give the prefix followed by the region text, so the message reads the
            // same either way.
            Log.w(TAG, valueOf2.length() != 0 ? valueOf.concat(valueOf2) : new String(valueOf));
        }
        return cardView;
    }

    /**
     * Rebuilds the card's info line: it destroys the current info layout entity, looks up the
     * named layout again under the wrapper, shows the message subtitle when there is one, then
     * picks one text for the price slot. Installed packages get the installed or update string,
     * promoted ones the promo string, and the rest the formatted price when it is non-null;
     * otherwise the price slot is left unset.
     */
    final void updateCardInfo(AppCard cardView, DocumentInfo appDetails) {
        ItemPresenter infoFormatter = new ItemPresenter(resources);
        cardView.infoLayout.sendNamedEvent("lull::DestroyEntityEvent");
        cardView.firstSubtitleRun = true;
        cardView.infoLayout = cardView.infoLayoutWrapper.findChild("store/app_card_info_layout");
        if (!TextUtils.isEmpty(ItemPresenter.getMessage(appDetails))) {
            String message = ItemPresenter.getMessage(appDetails);
            cardView.applyPadding();
            cardView.infoLayout.findChild("store/app_card_info_subtitle").setText(message);
            cardView.infoLayout.findChild("store/app_card_info_rating_icon");
        }
        InstallStatus installStatusFor = eligibilityChecker.getInstallStatusFor(appDetails);
        if (installStatusFor.isInstalled()) {
            boolean isUpgrade = installStatusFor.isUpgrade();
            if (isUpgrade) {
                cardView.setSubtitlePrice(resources.getString(R.string.store_app_installed_update));
            } else {
                cardView.setSubtitlePrice(resources.getString(R.string.store_app_installed));
            }
        } else if (ItemPresenter.isPromoted(appDetails)) {
            cardView.setSubtitlePrice(resources.getString(R.string.store_app_promo));
        } else {
            String price = infoFormatter.getTitle(appDetails);
            if (price != null) {
                cardView.applyPadding();
                cardView.infoLayout.findChild("store/app_card_info_subtitle_price").setText(price);
            }
        }
    }
}

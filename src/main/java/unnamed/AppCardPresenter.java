/*
 * Presents one app card in the entity tree, in a LARGE or WIDE layout chosen at construction,
 * where blueprint-prefixed child entities are looked up once and kept for later calls. The setters
 * either write text straight into entities or store URLs, keys and icons in fields. clear then
 * asks the bound ContentPresenter to present again, cancels pending image loads, queues the
 * background, foreground and rating-icon loads, and subscribes to the EventBus. Background bitmaps
 * pass through BackgroundImageCallback and ScaleAndSetImageTask on the card's executor, while
 * foreground bitmaps go through ForegroundImageCallback. A PackageAddedEvent matching the status
 * string re-presents the card, and unbind removes listeners, destroys the root and unsubscribes.
 */
package unnamed;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.google.vr.internal.lullaby.Event;

import java.util.Map;
import java.util.concurrent.Executor;

public class AppCardPresenter implements ContentView, NodeHolder, CardPresenter {
    private static final String TAG = AppCardPresenter.class.getSimpleName();
    /**
     * Only LARGE and WIDE have entries, so MAGIC_WINDOW takes the fallback paths in the
     * constructor and in clear.
     */
    private static final Map PREFIXES = Map.of(CardSize.LARGE, "large-", CardSize.WIDE, "wide-");
    /**
     * Texture sizes per layout; clear reads them through getTextureId to size the image URLs.
     */
    private static final Map IMAGE_SIZES = Map.of(CardSize.LARGE, TextureSizes.TEXTURE_SIZE_LIST, CardSize.WIDE, TextureSizes.TEXTURE_SIZE_BUTTON);
    /**
     * Public because ScaleAndSetImageTask and the two image callbacks read cardSize and the image
     * entities directly.
     */
    public final CardSize cardSize;
    public final Entity imageBackgroundEntity;
    public final Entity imageForegroundEntity;
    private final EntityRegistryApi entityManager;
    private final Entity root;
    /**
     * Key whose listeners unbind removes from the dispatcher.
     */
    private final CallbackRegistry listenerRegistry = new CallbackRegistry();
    private final ImageLoadHelper imageLoader;
    private final FifeUrlUtils imageUrlBuilder;
    /**
     * These five entities exist only in the WIDE layout and are null for every other size; the
     * setters that use them then do nothing.
     */
    @Nullable
    private final Entity developerNameEntity;
    @Nullable
    private final Entity motionInfoTextEntity;
    @Nullable
    private final Entity motionInfoIconEntity;
    @Nullable
    private final Entity ratingTextEntity;
    @Nullable
    private final Entity ratingIconEntity;
    private final Entity titleEntity;
    private final Entity ratingEntity;
    private final Entity priceEntity;
    public TreeNode cardView;
    /**
     * Set by showSubtitle and compared in isEnabled.
     */
    private String cardKey;
    private ContentPresenter cardBinder;
    /**
     * Metadata from showResult; passed back to the presenter on each refresh and launched by
     * onShown.
     */
    private DiscoveryMetadata tiltListener;
    /**
     * Source URLs stored by setLabel, then resized and loaded in clear.
     */
    private String backgroundUrl;
    private String foregroundUrl;
    @Nullable
    private String ratingIconUrl;
    @Nullable
    private BitmapDrawable iconBitmap;

    /**
     * The card subscribes to this bus in clear so that onEvent receives PackageAddedEvent.
     */
    private final EventBus visibilityTracker;
    public final Executor executor;
    /**
     * Package name from setStatus that onEvent matches against.
     */
    private String eventFilter;
    /**
     * When set together with tiltListener, onShown clicks the node and launches through it.
     */
    public ContentBinder cardListener;

    /**
     * Resolves the blueprint prefix and looks up every child entity once; every later method works
     * on these fixed references.
     */
    public AppCardPresenter(CardSize size, EntityRegistryApi entityRegistryApi, ImageLoadHelper imageLoadHelper, FifeUrlUtils imageUrlBuilder, EventBus visibilityTracker, Executor executor) {
        this.entityManager = entityRegistryApi;
        this.imageLoader = imageLoadHelper;
        this.imageUrlBuilder = imageUrlBuilder;
        this.visibilityTracker = visibilityTracker;
        this.executor = executor;
        this.cardSize = size;
        // Prefix of the blueprint names for this card size.
        String blueprint;
        if (PREFIXES.containsKey(size)) {
            blueprint = (String) PREFIXES.get(size);
        } else {
            blueprint = "large-";
            // MAGIC_WINDOW reaches this branch: it is logged and then built with the
            // large-card-root layout.
            Log.wtf(TAG, new StringBuilder(String.valueOf(size).length() + 46).append("No blueprint for layout ").append(size).append(", defaulting to large.").toString());
        }
        // The lookups and placeholder textures all happen between StartEventTransaction and
        // StopEventTransaction, which is closed at the end of the constructor.
        startEventTransaction();

        // WIDE uses the app-card-root blueprint (e.g. wide-app-card-root) and has developer,
        // motion info and content rating children; other sizes use card-root (e.g.
        // large-card-root).
        if (size == CardSize.WIDE) {
            this.root = entityRegistryApi.getEntity(String.valueOf(blueprint).concat("app-card-root"));
            this.developerNameEntity = this.root.findChild(String.valueOf(blueprint).concat("app-card-developer-name"));
            Entity motionInfoLayout = this.root.findChild(String.valueOf(blueprint).concat("app-card-motion-info-layout"));
            this.motionInfoTextEntity = motionInfoLayout.findChild(String.valueOf(blueprint).concat("app-card-motion-info-text"));
            this.motionInfoIconEntity = motionInfoLayout.findChild(String.valueOf(blueprint).concat("app-card-motion-info-icon"));
            Entity contentRatingLayout = this.root.findChild(String.valueOf(blueprint).concat("app-card-content-rating-layout"));
            this.ratingTextEntity = contentRatingLayout.findChild(String.valueOf(blueprint).concat("app-card-content-rating-text"));
            this.ratingIconEntity = contentRatingLayout.findChild(String.valueOf(blueprint).concat("app-card-content-rating-icon"));
        } else {
            this.root = entityRegistryApi.getEntity(String.valueOf(blueprint).concat("card-root"));
            this.developerNameEntity = this.motionInfoTextEntity = this.motionInfoIconEntity = this.ratingTextEntity = this.ratingIconEntity = null;
        }
        // Shared by both layouts, e.g. large-app-card-title or wide-app-card-title.
        this.imageBackgroundEntity = this.root.findChild(String.valueOf(blueprint).concat("app-card-image-background"));
        this.imageForegroundEntity = this.root.findChild(String.valueOf(blueprint).concat("app-card-image-foreground"));
        this.titleEntity = this.root.findChild(String.valueOf(blueprint).concat("app-card-title"));
        this.ratingEntity = this.root.findChild(String.valueOf(blueprint).concat("app-card-rating"));
        this.priceEntity = this.root.findChild(String.valueOf(blueprint).concat("app-card-price"));
        // Both images show the empty white texture until the loads started in clear complete.
        loadPlaceholderTextures();
        stopEventTransaction();
    }

    @Override
    public final Entity getRootEntity() {
        return this.root;
    }

    @Override
    public final void unbind() {
        // unregister is guarded by isRegistered, so unbind works whether or not clear ever
        // subscribed.
        this.entityManager.getDispatcher().removeListeners(this.listenerRegistry);
        this.root.sendNamedEvent("lull::DestroyEntityEvent");
        if (this.visibilityTracker.isRegistered(this)) {
            this.visibilityTracker.unregister(this);
        }
    }

    @Override
    public final void onDisappear() {
    }

    @Override
    public final void onAppear() {
    }

    @Override
    public final void onShown() {
        // Does nothing unless both the ContentBinder and the metadata from showResult are set;
        // when a node exists, its click is dispatched before launching.
        if (this.cardListener != null && this.tiltListener != null) {
            if (this.cardView != null) {
                this.cardView.dispatchClick();
            }
            this.cardListener.bindListener(this.tiltListener);
        }
    }

    @Override
    public final void enableHoverTilt() {
        // Also notifies the node's parent when a node is set; disableHoverTilt only sends the
        // event.
        this.root.sendNamedEvent("lull::EnableHoverTiltEvent");
        if (this.cardView != null) {
            this.cardView.notifyParent();
        }
    }

    @Override
    public final void disableHoverTilt() {
        this.root.sendNamedEvent("lull::DisableHoverTiltEvent");
    }

    @Override
    public final void loadPlaceholderTextures() {
        this.imageBackgroundEntity.setTexture("textures/empty_white.webp");
        this.imageForegroundEntity.setTexture("textures/empty_white.webp");
    }

    @Override
    public final void flushImageLoads() {
        this.imageLoader.startLoads();
    }

    @Override
    public final CardSize getCardSize() {
        return this.cardSize;
    }

    @Nullable
    @Override
    public final TreeNode getNode() {
        return this.cardView;
    }

    public final void setRenderGroupId(Entity entity, long groupId) {
        // Sends the same group id twice, first as a texture atlas group and then as a render
        // group, each tagged as lull::HashValue.
        Event atlasEvent = this.entityManager.createEvent("lull::SetTextureAtlasGroupIdEvent");
        atlasEvent.set("entity", entity);
        atlasEvent.set("group_id", Long.valueOf(groupId), "lull::HashValue");
        this.entityManager.getDispatcher().dispatch(atlasEvent);
        Event renderGroupEvent = this.entityManager.createEvent("lull::SetRenderGroupIdEvent");
        renderGroupEvent.set("entity", entity);
        renderGroupEvent.set("group_id", Long.valueOf(groupId), "lull::HashValue");
        this.entityManager.getDispatcher().dispatch(renderGroupEvent);
    }

    /**
     * Callers pair this with stopEventTransaction, as the constructor does.
     */
    public final void startEventTransaction() {
        this.entityManager.getDispatcher().dispatch(this.entityManager.createEvent("StartEventTransaction"));
    }

    public final void stopEventTransaction() {
        this.entityManager.getDispatcher().dispatch(this.entityManager.createEvent("StopEventTransaction"));
    }

    @Override
    public final void showResult(@Nullable DiscoveryMetadata discoveryMetadata) {
        this.tiltListener = discoveryMetadata;
    }

    @Subscribe
    public void onEvent(PackageAddedEvent packageAddedEvent) {
        // Ignored until setStatus supplies a non-null filter; only an exact package name match
        // re-presents the card.
        if (this.eventFilter != null && packageAddedEvent != null) {
            if (this.eventFilter.equals(packageAddedEvent.packageName)) {
                refreshCard();
            }
        }
    }

    private final void refreshCard() {
        // Requires setPresenter to have run first, since cardBinder is dereferenced; the card and
        // its current metadata are handed back to the presenter.
        this.cardBinder.present(this, this.tiltListener);
    }

    @Override
    public final boolean isEnabled(String str) {
        return TextUtils.equals(this.cardKey, str);
    }

    @Override
    public final void clear() {

        // Re-presents first, then cancels pending loads so that only the loads queued below
        // remain.
        refreshCard();
        this.imageLoader.cancelAll();
        int imageSize;
        if (IMAGE_SIZES.containsKey(this.cardSize)) {
            imageSize = ((TextureInfo) IMAGE_SIZES.get(this.cardSize)).getTextureId();
        } else {
            // MAGIC_WINDOW lands here and uses the list texture size.
            Log.wtf(TAG, new StringBuilder(String.valueOf(this.cardSize).length() + 47).append("There's no image size for ").append(this.cardSize).append(", defaulting to large").toString());
            imageSize = TextureSizes.TEXTURE_SIZE_LIST.getTextureId();
        }
        String backgroundImageUrl = this.imageUrlBuilder.addFifeResizeAndCrop(this.backgroundUrl, imageSize, SwitcherBounds.BOUNDS);
        String foregroundImageUrl = this.imageUrlBuilder.addFifeResizeAndCrop(this.foregroundUrl, imageSize, SwitcherBounds.BOUNDS);
        boolean hasLoads = false;
        // Background and foreground are loaded only as a pair; if either resized URL is null,
        // neither is queued.
        if (backgroundImageUrl != null && foregroundImageUrl != null) {

            this.imageLoader.load(backgroundImageUrl, new BackgroundImageCallback(this));
            this.imageLoader.load(foregroundImageUrl, new ForegroundImageCallback(this));
            hasLoads = true;
        }
        // Set immediately from memory without a load; only WIDE cards have this entity.
        if (this.iconBitmap != null && this.motionInfoIconEntity != null) {
            this.motionInfoIconEntity.setBitmap(this.iconBitmap.getBitmap());
        }
        if (!TextUtils.isEmpty(this.ratingIconUrl) && this.ratingIconEntity != null) {
            this.imageLoader.load(this.ratingIconUrl, this.ratingIconEntity);
            hasLoads = true;
        }
        // startLoads is called only when at least one load was queued.
        if (hasLoads) {
            this.imageLoader.startLoads();
        }
        // The guard is needed because greenrobot EventBus throws when a subscriber registers
        // twice, and clear can run more than once.
        if (!this.visibilityTracker.isRegistered(this)) {
            this.visibilityTracker.register(this);
        }
    }

    @Override
    public final void showSubtitle(String str) {
        // TextUtils.equals treats two nulls as equal, so isEnabled(null) is true before a key is
        // set.
        this.cardKey = str;
    }

    @Override
    public final void setStatus(String str) {
        this.eventFilter = str;
    }

    @Override
    public final void showLink(String str) {
        this.titleEntity.setText(str);
    }

    @Override
    public final void setErrorMessage(String str) {
        this.priceEntity.setText(str);
    }

    @Override
    public final void setPresenter(ContentPresenter contentPresenter) {
        this.cardBinder = contentPresenter;
    }

    @Override
    public final void showToast(@Nullable String str) {
        // A non-empty rating gets a star appended, so "4.5" becomes "4.5 ★"; a null or empty
        // rating hides the rating entity with a disable event instead.
        if (!TextUtils.isEmpty(str)) {
            this.ratingEntity.setText(new StringBuilder(String.valueOf(str).length() + 2).append(str).append(" \u2605").toString());
            return;
        }
        this.ratingEntity.sendNamedEvent("lull::DisableEvent");
    }

    @Override
    public final void setLabel(String foregroundUrl, String backgroundUrl) {
        // Only stored here; the images are fetched in clear.
        this.foregroundUrl = foregroundUrl;
        this.backgroundUrl = backgroundUrl;
    }

    @Override
    public final void setHint(@Nullable String str) {
        // Ignored on non-WIDE cards.
        if (this.developerNameEntity != null) {
            this.developerNameEntity.setText(str);
        }
    }

    @Override
    public final void setIcon(String str, BitmapDrawable bitmapDrawable) {
        // On non-WIDE cards both the text and the bitmap are discarded, so clear has no icon to
        // set.
        if (this.motionInfoTextEntity != null) {
            this.motionInfoTextEntity.setText(str);
            this.iconBitmap = bitmapDrawable;
        }
    }

    @Override
    public final void setDescription(@Nullable String text, @Nullable String iconUrl) {
        // The icon URL is kept only on WIDE cards, where clear loads it into the rating icon.
        if (this.ratingTextEntity != null) {
            this.ratingTextEntity.setText(text);
            this.ratingIconUrl = iconUrl;
        }
    }

    @Override
    public final void setTarget(@Nullable TreeNode treeNode) {
        // The node read by onShown, enableHoverTilt and getNode; it may be null.
        this.cardView = treeNode;
    }
}

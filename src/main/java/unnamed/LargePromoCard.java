/*
 * Shows a large promo card whose background image, foreground image, label and label protection
 * are entities under the large-card-root entity. Callers feed it through setData, setTitle,
 * setSubtitle, setTags and setCallback, then call render. render notifies the callback, starts
 * both image loads and registers the card on the EventBus. The loaded bitmaps come back through
 * BackgroundImageCallback2 and ForegroundImageCallback2. While the card is registered, a
 * PackageAddedEvent naming the stored title notifies the callback again; unbind destroys the root
 * entity and unregisters the card.
 */
package unnamed;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import android.graphics.RectF;
import android.support.annotation.Nullable;

import com.google.vr.internal.lullaby.Event;

public final class LargePromoCard implements CardView2, NodeHolder, CardPresenter {
    public final Entity backgroundImage;
    public CardBinder3 binder;
    public final Entity foregroundImage;
    public final Entity labelProtection;
    private String backgroundImageUrl;
    private final Entity label;
    private CardLoadCallback listener;
    private DiscoveryMetadata cardData;
    private String foregroundImageUrl;
    private final EventBus visibilityTracker;
    private final ImageLoadHelper imageLoader;
    private final CallbackRegistry eventListener = new CallbackRegistry();
    private final Entity rootEntity;
    /**
     * Set by setTitle and compared with PackageAddedEvent package names; while it is null, no
     * event matches.
     */
    private String eventFilter;
    private final EntityRegistryApi eventSystem;

    public LargePromoCard(EntityRegistryApi eventSystem, ImageLoadHelper imageLoadHelper, EventBus eventBus) {
        this.eventSystem = eventSystem;
        this.imageLoader = imageLoadHelper;
        this.visibilityTracker = eventBus;

        // The entity lookups and texture changes are bracketed by the transaction start and stop
        // events, so new setup steps belong before endTransaction.
        beginTransaction();
        this.rootEntity = eventSystem.getEntity("large-card-root");
        this.backgroundImage = rootEntity.findChild("large-promo-card-image-background");
        this.foregroundImage = rootEntity.findChild("large-promo-card-image-foreground");

        this.labelProtection = rootEntity.findChild("large-promo-card-label-protection");
        this.labelProtection.setTexture("textures/text_protection.webp");
        this.label = rootEntity.findChild("large-promo-card-label");
        // Both image entities keep the white placeholder until render's loads deliver bitmaps.
        loadPlaceholderTextures();
        endTransaction();
    }

    @Override
    public final Entity getRootEntity() {
        return rootEntity;
    }

    @Override
    public final CardSize getCardSize() {
        return CardSize.LARGE;
    }

    @Override
    public final void unbind() {
        // Disconnects the callback holder, asks the entity system to destroy the root entity, then
        // leaves the EventBus so package events stop reaching this card.
        this.eventSystem.getDispatcher().disconnect(eventListener);
        rootEntity.sendNamedEvent("lull::DestroyEntityEvent");
        // unbind may run before render has registered the card, so it unregisters only a
        // registered card.
        if (visibilityTracker.isRegistered(this)) {
            visibilityTracker.unregister(this);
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
        // No launch happens until a binder has been assigned and setData has supplied non-null
        // metadata.
        if (binder != null && cardData != null) {
            binder.bind(cardData);
        }
    }

    @Override
    public final void enableHoverTilt() {
        rootEntity.sendNamedEvent("lull::EnableHoverTiltEvent");
    }

    @Override
    public final void disableHoverTilt() {
        rootEntity.sendNamedEvent("lull::DisableHoverTiltEvent");
    }

    @Override
    public final void loadPlaceholderTextures() {
        backgroundImage.setTexture("textures/empty_white.webp");
        foregroundImage.setTexture("textures/empty_white.webp");
    }

    @Override
    public final void flushImageLoads() {
        imageLoader.startLoads();
    }

    @Override
    @Nullable
    public final TreeNode getNode() {
        return null;
    }


    /**
     * Sends the same group id twice, once for texture atlas grouping and once for render grouping,
     * each typed as lull::HashValue.
     */
    public final void setGroupId(Entity entity, long groupId) {
        Event event1 = this.eventSystem.createEvent("lull::SetTextureAtlasGroupIdEvent");
        event1.set("entity", entity);
        event1.set("group_id", groupId, "lull::HashValue");
        this.eventSystem.getDispatcher().dispatchEvent(event1);
        Event event2 = this.eventSystem.createEvent("lull::SetRenderGroupIdEvent");
        event2.set("entity", entity);
        event2.set("group_id", groupId, "lull::HashValue");
        this.eventSystem.getDispatcher().dispatchEvent(event2);
    }


    public final void beginTransaction() {
        eventSystem.getDispatcher().dispatchEvent(eventSystem.createEvent("StartEventTransaction"));
    }

    public final void endTransaction() {
        eventSystem.getDispatcher().dispatchEvent(eventSystem.createEvent("StopEventTransaction"));
    }

    @Override
    public final void setData(@Nullable DiscoveryMetadata cardData) {
        this.cardData = cardData;
    }

    // Notifies the listener again when the event names the package stored as this card's filter.
    @Subscribe
    public final void onEvent(PackageAddedEvent event) {
        if (this.eventFilter != null && event != null && this.eventFilter.equals(event.packageName)) {
            notifyListener();
        }
    }

    private void notifyListener() {
        listener.onLoaded(this, cardData);
    }

    @Override
    public final void render() {
        // The callback fires first with the current cardData, even when no images will load;
        // setCallback must run before render, because listener is not checked for null.
        notifyListener();
        // Loads queued by an earlier render are cancelled even when no new URLs are set.
        imageLoader.cancelAll();
        // Images load only when setTags has produced both URLs; if either is null, the
        // placeholders stay.
        if (backgroundImageUrl != null && foregroundImageUrl != null) {
            imageLoader.load(backgroundImageUrl, new BackgroundImageCallback2(this));
            imageLoader.load(foregroundImageUrl, new ForegroundImageCallback2(this));
            imageLoader.startLoads();
        }
        // The card is registered on the first render only; later renders find it registered and
        // skip this step.
        if (!visibilityTracker.isRegistered(this)) {
            visibilityTracker.register(this);
        }
    }

    @Override
    public final void setTitle(String eventFilter) {
        // The title is not displayed; it only becomes the package name that onEvent matches.
        this.eventFilter = eventFilter;
    }

    @Override
    public final void setSubtitle(String str) {
        label.setText(str);
    }

    @Override
    public final void setTags(AppInfo2[] textRuns) {
        // Packs three texture size ids and the full unit rectangle into a ViewState, which
        // PromoCardText uses together with the tag runs.
        ViewState viewState = new ViewState();
        viewState.valueA = TextureSizes.TEXTURE_SIZE_SMALL.getTextureId();
        viewState.valueB = TextureSizes.TEXTURE_SIZE_LARGE.getTextureId();
        viewState.valueC = TextureSizes.TEXTURE_SIZE_WIDE.getTextureId();
        viewState.bounds = new RectF(0.0F, 0.0F, 1.0F, 1.0F);
        PromoCardText promoCardText = new PromoCardText(viewState, textRuns);
        // The helper's title field becomes the foreground URL and its subtitle field the
        // background URL; render needs both to be non-null.
        foregroundImageUrl = promoCardText.title;
        backgroundImageUrl = promoCardText.subtitle;
    }

    @Override
    public final void setCallback(CardLoadCallback callback) {
        listener = callback;
    }
}
